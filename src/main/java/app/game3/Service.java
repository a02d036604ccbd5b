package app.game3;

// Written from its callers in this package: the player's requests on items, skills and shops, each
// with its own stand-in number (see the README) and its arguments in order, through the session
public class Service {
	public static Service instance;

	public static Service getInstance() {
		if (instance == null) {
			instance = new Service();
		}
		return instance;
	}

	public void attack(SyncVector a0, SyncVector a1, int a2) {
		Packet p = Network.openPacket(170);
		try {
			p.output.writeInt(a0.size());
			p.output.writeInt(a1.size());
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void buyItem(int a0, int a1, int a2) {
		Packet p = Network.openPacket(171);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void putIntoBox(int a0) {
		Packet p = Network.openPacket(172);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void requestMenu(int a0) {
		Packet p = Network.openPacket(173);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void selectItem(Item a0) {
		Packet p = Network.openPacket(174);
		try {
			p.output.writeInt(a0.index);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void selectSkill(int a0) {
		Packet p = Network.openPacket(175);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void sellItem(int a0, int a1) {
		Packet p = Network.openPacket(176);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void sendBagUpdate(int a0) {
		Packet p = Network.openPacket(177);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void setAttackMode(int a0) {
		Packet p = Network.openPacket(178);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void takeFromBox(int a0) {
		Packet p = Network.openPacket(179);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void upgradeItem(Item a0, Item[] a1) {
		Packet p = Network.openPacket(180);
		try {
			p.output.writeInt(a0.index);
			p.output.writeInt(a1.length);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}

	public void useItem(int a0) {
		Packet p = Network.openPacket(181);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		Network.getConnection().send(p);
	}
}
