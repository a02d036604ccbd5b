import java.util.Vector;

import lib.Stack;

public final class Static extends Stack {
	private static Vector staticvector = new Vector();
	public Static() {
		super(staticvector);
	}
	public static void regClass(int n) {
		staticvector.addElement(new Integer(n ));
	}

	// Re-runs the static initialisation of the class registered under index k
	public final void cinitclones(int k) {
		switch (k) {
		case 0:
			c_2.cinitclone();
			break;
		case 1:
			bk.cinitclone();
			break;
		case 2:
			ck.cinitclone();
			break;
		case 3:
			dk.cinitclone();
			break;
		case 4:
			ak.cinitclone();
			break;
		case 5:
			ek.cinitclone();
			break;
		case 6:
			by.cinitclone();
			break;
		case 7:
			t.cinitclone();
			break;
		case 8:
			ay.cinitclone();
			break;
		case 9:
			cy.cinitclone();
			break;
		case 10:
			bh.cinitclone();
			break;
		case 11:
			ah.cinitclone();
			break;
		case 12:
			f_2.cinitclone();
			break;
		case 13:
			an.cinitclone();
			break;
		case 14:
			cn.cinitclone();
			break;
		case 15:
			dn.cinitclone();
			break;
		case 16:
			fk.cinitclone();
			break;
		case 17:
			en.cinitclone();
			break;
		case 18:
			fn.cinitclone();
			break;
		case 19:
			GameMidlet.cinitclone();
			break;
		case 20:
			be.cinitclone();
			break;
		case 21:
			i_2.cinitclone();
			break;
		case 22:
			cq.cinitclone();
			break;
		case 23:
			de.cinitclone();
			break;
		case 24:
			dv.cinitclone();
			break;
		case 25:
			fh.cinitclone();
			break;
		case 26:
			bv.cinitclone();
			break;
		case 27:
			cc.cinitclone();
			break;
		case 28:
			aq.cinitclone();
			break;
		case 29:
			dh.cinitclone();
			break;
		case 30:
			ec.cinitclone();
			break;
		case 31:
			eq.cinitclone();
			break;
		case 32:
			bb.cinitclone();
			break;
		case 33:
			ct.cinitclone();
			break;
		case 34:
			dy.cinitclone();
			break;
		case 35:
			l_2.cinitclone();
			break;
		case 36:
			at.cinitclone();
			break;
		case 37:
			db.cinitclone();
			break;
		case 38:
			y.cinitclone();
			break;
		case 39:
			et.cinitclone();
			break;
		case 40:
			fe.cinitclone();
			break;
		case 41:
			fb.cinitclone();
			break;
		case 42:
			ew.cinitclone();
			break;
		case 43:
			cw.cinitclone();
			break;
		case 44:
			dp.cinitclone();
			break;
		case 45:
			dw.cinitclone();
			break;
		case 46:
			v.cinitclone();
			break;
		case 47:
			cp.cinitclone();
			break;
		case 48:
			di.cinitclone();
			break;
		case 49:
			am.cinitclone();
			break;
		case 50:
			ez.cinitclone();
			break;
		case 51:
			ff.cinitclone();
			break;
		case 52:
			r.cinitclone();
			break;
		case 53:
			e_2.cinitclone();
			break;
		case 54:
			ci.cinitclone();
			break;
		case 55:
			af.cinitclone();
			break;
		case 56:
			bf.cinitclone();
			break;
		case 57:
			ef.cinitclone();
			break;
		case 58:
			as.cinitclone();
			break;
		case 59:
			bs.cinitclone();
			break;
		case 60:
			es.cinitclone();
			break;
		case 61:
			al.cinitclone();
			break;
		case 62:
			ax.cinitclone();
			break;
		case 63:
			ae.cinitclone();
			break;
		case 64:
			cv.cinitclone();
			break;
		case 65:
			dc.cinitclone();
			break;
		case 66:
			k_2.cinitclone();
			break;
		case 67:
			w.cinitclone();
			break;
		case 68:
			dq.cinitclone();
			break;
		case 69:
			el.cinitclone();
			break;
		case 70:
			ch.cinitclone();
			break;
		case 71:
			bz.cinitclone();
			break;
		case 72:
			cb.cinitclone();
			break;
		case 73:
			fm.cinitclone();
			break;
		case 74:
			ey.cinitclone();
			break;
		case 75:
			fg.cinitclone();
			break;
		case 76:
			er.cinitclone();
			break;
		case 77:
			bt.cinitclone();
			break;
		case 78:
			GameHandler.cinitclone();
			break;
		case 79:
			GameDefaults.cinitclone();
			break;
		case 80:
			ee.cinitclone();
			break;
		case 81:
			d_2.cinitclone();
			break;
		case 82:
			dj.cinitclone();
			break;
		case 83:
			q.cinitclone();
			break;
		case 84:
			cd.cinitclone();
			break;
		case 85:
			dd.cinitclone();
			break;
		case 86:
			ed.cinitclone();
			break;
		case 87:
			fd.cinitclone();
			break;
		case 88:
			br.cinitclone();
			break;
		case 89:
			cr.cinitclone();
			break;
		case 90:
			ar.cinitclone();
			break;
		case 91:
			du.cinitclone();
			break;
		case 92:
			ad.cinitclone();
			break;
		case 93:
			bd.cinitclone();
			break;
		case 94:
			bu.cinitclone();
			break;
		case 95:
			j_2.cinitclone();
			break;
		case 96:
			eu.cinitclone();
			break;
		case 97:
			cu.cinitclone();
			break;
		case 98:
			ea.cinitclone();
			break;
		case 99:
			GameCanvas.cinitclone();
			break;
		case 100:
			au.cinitclone();
			break;
		case 101:
			x.cinitclone();
			break;
		case 102:
			aa.cinitclone();
			break;
		case 103:
			WorldScreen.cinitclone();
			break;
		case 104:
			dx.cinitclone();
			break;
		case 105:
			cx.cinitclone();
			break;
		case 106:
			m.cinitclone();
			break;
		case 107:
			ba.cinitclone();
			break;
		case 108:
			ca.cinitclone();
			break;
		case 109:
			StringDecoder.cinitclone();
			break;
		case 110:
			ej.cinitclone();
			break;
		case 111:
			bx.cinitclone();
			break;
		case 112:
			fo.cinitclone();
			break;
		case 113:
			p.cinitclone();
			break;
		case 114:
			ClientSettings.cinitclone();
			break;
		case 115:
			dl.cinitclone();
			break;
		case 116:
			b_2.cinitclone();
			break;
		case 117:
			bl.cinitclone();
			break;
		case 118:
			s.cinitclone();
			break;
		case 119:
			az.cinitclone();
			break;
		case 120:
			fl.cinitclone();
			break;
		case 121:
			em.cinitclone();
			break;
		case 122:
			cz.cinitclone();
			break;
		case 123:
			GameSession.cinitclone();
			break;
		case 124:
			cg.cinitclone();
			break;
		case 125:
			fr.cinitclone();
			break;
		case 126:
			cm.cinitclone();
			break;
		case 127:
			aj.cinitclone();
			break;
		case 128:
			do_.cinitclone();
			break;
		case 129:
			dr.cinitclone();
			break;
		case 130:
			aw.cinitclone();
			break;
		case 131:
			bo.cinitclone();
			break;
		case 132:
			cj.cinitclone();
			break;
		case 133:
			ep.cinitclone();
			break;
		case 134:
			o.cinitclone();
			break;
		case 135:
			fp.cinitclone();
			break;
		case 136:
			bw.cinitclone();
			break;
		case 137:
			ei.cinitclone();
			break;
		case 138:
			fi.cinitclone();
			break;
		case 139:
			bp.cinitclone();
			break;
		case 140:
			ap.cinitclone();
			break;
		case 141:
			a.cinitclone();
			break;
		case 142:
			ac.cinitclone();
			break;
		case 143:
			ai.cinitclone();
			break;
		case 144:
			bi.cinitclone();
			break;
		case 145:
			z.cinitclone();
			break;
		case 146:
			cf.cinitclone();
			break;
		case 147:
			df.cinitclone();
			break;
		case 148:
			h_2.cinitclone();
			break;
		case 149:
			ds.cinitclone();
			break;
		case 150:
			cs.cinitclone();
			break;
		case 151:
			ev.cinitclone();
			break;
		case 152:
			ce.cinitclone();
			break;
		case 153:
			fc.cinitclone();
			break;
		case 154:
			u.cinitclone();
			break;
		case 155:
			fq.cinitclone();
			break;
		case 156:
			av.cinitclone();
			break;
		case 157:
			cl.cinitclone();
			break;
		case 158:
			n.cinitclone();
			break;
		case 159:
			bc.cinitclone();
			break;
		case 160:
			eh.cinitclone();
			break;
		case 161:
			bq.cinitclone();
			break;
		case 162:
			ab.cinitclone();
			break;
		case 163:
			ao.cinitclone();
			break;
		case 164:
			dm.cinitclone();
			break;
		case 165:
			dz.cinitclone();
			break;
		case 166:
			ResourceLoader.cinitclone();
			break;
		case 167:
			dg.cinitclone();
			break;
		case 168:
			g_2.cinitclone();
			break;
		case 169:
			eb.cinitclone();
			break;
		case 170:
			eo.cinitclone();
			break;
		case 171:
			DataCache.cinitclone();
			break;
		case 172:
			bj.cinitclone();
			break;
		}
	}

	// Resets the static state of the class registered under index k
	public final void clears(int k) {
		switch (k) {
		case 0:
			c_2.clears();
			break;
		case 1:
			bk.clears();
			break;
		case 2:
			ck.clears();
			break;
		case 3:
			dk.clears();
			break;
		case 4:
			ak.clears();
			break;
		case 5:
			ek.clears();
			break;
		case 6:
			by.clears();
			break;
		case 7:
			t.clears();
			break;
		case 8:
			ay.clears();
			break;
		case 9:
			cy.clears();
			break;
		case 10:
			bh.clears();
			break;
		case 11:
			ah.clears();
			break;
		case 12:
			f_2.clears();
			break;
		case 13:
			an.clears();
			break;
		case 14:
			cn.clears();
			break;
		case 15:
			dn.clears();
			break;
		case 16:
			fk.clears();
			break;
		case 17:
			en.clears();
			break;
		case 18:
			fn.clears();
			break;
		case 19:
			GameMidlet.clears();
			break;
		case 20:
			be.clears();
			break;
		case 21:
			i_2.clears();
			break;
		case 22:
			cq.clears();
			break;
		case 23:
			de.clears();
			break;
		case 24:
			dv.clears();
			break;
		case 25:
			fh.clears();
			break;
		case 26:
			bv.clears();
			break;
		case 27:
			cc.clears();
			break;
		case 28:
			aq.clears();
			break;
		case 29:
			dh.clears();
			break;
		case 30:
			ec.clears();
			break;
		case 31:
			eq.clears();
			break;
		case 32:
			bb.clears();
			break;
		case 33:
			ct.clears();
			break;
		case 34:
			dy.clears();
			break;
		case 35:
			l_2.clears();
			break;
		case 36:
			at.clears();
			break;
		case 37:
			db.clears();
			break;
		case 38:
			y.clears();
			break;
		case 39:
			et.clears();
			break;
		case 40:
			fe.clears();
			break;
		case 41:
			fb.clears();
			break;
		case 42:
			ew.clears();
			break;
		case 43:
			cw.clears();
			break;
		case 44:
			dp.clears();
			break;
		case 45:
			dw.clears();
			break;
		case 46:
			v.clears();
			break;
		case 47:
			cp.clears();
			break;
		case 48:
			di.clears();
			break;
		case 49:
			am.clears();
			break;
		case 50:
			ez.clears();
			break;
		case 51:
			ff.clears();
			break;
		case 52:
			r.clears();
			break;
		case 53:
			e_2.clears();
			break;
		case 54:
			ci.clears();
			break;
		case 55:
			af.clears();
			break;
		case 56:
			bf.clears();
			break;
		case 57:
			ef.clears();
			break;
		case 58:
			as.clears();
			break;
		case 59:
			bs.clears();
			break;
		case 60:
			es.clears();
			break;
		case 61:
			al.clears();
			break;
		case 62:
			ax.clears();
			break;
		case 63:
			ae.clears();
			break;
		case 64:
			cv.clears();
			break;
		case 65:
			dc.clears();
			break;
		case 66:
			k_2.clears();
			break;
		case 67:
			w.clears();
			break;
		case 68:
			dq.clears();
			break;
		case 69:
			el.clears();
			break;
		case 70:
			ch.clears();
			break;
		case 71:
			bz.clears();
			break;
		case 72:
			cb.clears();
			break;
		case 73:
			fm.clears();
			break;
		case 74:
			ey.clears();
			break;
		case 75:
			fg.clears();
			break;
		case 76:
			er.clears();
			break;
		case 77:
			bt.clears();
			break;
		case 78:
			GameHandler.clears();
			break;
		case 79:
			GameDefaults.clears();
			break;
		case 80:
			ee.clears();
			break;
		case 81:
			d_2.clears();
			break;
		case 82:
			dj.clears();
			break;
		case 83:
			q.clears();
			break;
		case 84:
			cd.clears();
			break;
		case 85:
			dd.clears();
			break;
		case 86:
			ed.clears();
			break;
		case 87:
			fd.clears();
			break;
		case 88:
			br.clears();
			break;
		case 89:
			cr.clears();
			break;
		case 90:
			ar.clears();
			break;
		case 91:
			du.clears();
			break;
		case 92:
			ad.clears();
			break;
		case 93:
			bd.clears();
			break;
		case 94:
			bu.clears();
			break;
		case 95:
			j_2.clears();
			break;
		case 96:
			eu.clears();
			break;
		case 97:
			cu.clears();
			break;
		case 98:
			ea.clears();
			break;
		case 99:
			GameCanvas.clears();
			break;
		case 100:
			au.clears();
			break;
		case 101:
			x.clears();
			break;
		case 102:
			aa.clears();
			break;
		case 103:
			WorldScreen.clears();
			break;
		case 104:
			dx.clears();
			break;
		case 105:
			cx.clears();
			break;
		case 106:
			m.clears();
			break;
		case 107:
			ba.clears();
			break;
		case 108:
			ca.clears();
			break;
		case 109:
			StringDecoder.clears();
			break;
		case 110:
			ej.clears();
			break;
		case 111:
			bx.clears();
			break;
		case 112:
			fo.clears();
			break;
		case 113:
			p.clears();
			break;
		case 114:
			ClientSettings.clears();
			break;
		case 115:
			dl.clears();
			break;
		case 116:
			b_2.clears();
			break;
		case 117:
			bl.clears();
			break;
		case 118:
			s.clears();
			break;
		case 119:
			az.clears();
			break;
		case 120:
			fl.clears();
			break;
		case 121:
			em.clears();
			break;
		case 122:
			cz.clears();
			break;
		case 123:
			GameSession.clears();
			break;
		case 124:
			cg.clears();
			break;
		case 125:
			fr.clears();
			break;
		case 126:
			cm.clears();
			break;
		case 127:
			aj.clears();
			break;
		case 128:
			do_.clears();
			break;
		case 129:
			dr.clears();
			break;
		case 130:
			aw.clears();
			break;
		case 131:
			bo.clears();
			break;
		case 132:
			cj.clears();
			break;
		case 133:
			ep.clears();
			break;
		case 134:
			o.clears();
			break;
		case 135:
			fp.clears();
			break;
		case 136:
			bw.clears();
			break;
		case 137:
			ei.clears();
			break;
		case 138:
			fi.clears();
			break;
		case 139:
			bp.clears();
			break;
		case 140:
			ap.clears();
			break;
		case 141:
			a.clears();
			break;
		case 142:
			ac.clears();
			break;
		case 143:
			ai.clears();
			break;
		case 144:
			bi.clears();
			break;
		case 145:
			z.clears();
			break;
		case 146:
			cf.clears();
			break;
		case 147:
			df.clears();
			break;
		case 148:
			h_2.clears();
			break;
		case 149:
			ds.clears();
			break;
		case 150:
			cs.clears();
			break;
		case 151:
			ev.clears();
			break;
		case 152:
			ce.clears();
			break;
		case 153:
			fc.clears();
			break;
		case 154:
			u.clears();
			break;
		case 155:
			fq.clears();
			break;
		case 156:
			av.clears();
			break;
		case 157:
			cl.clears();
			break;
		case 158:
			n.clears();
			break;
		case 159:
			bc.clears();
			break;
		case 160:
			eh.clears();
			break;
		case 161:
			bq.clears();
			break;
		case 162:
			ab.clears();
			break;
		case 163:
			ao.clears();
			break;
		case 164:
			dm.clears();
			break;
		case 165:
			dz.clears();
			break;
		case 166:
			ResourceLoader.clears();
			break;
		case 167:
			dg.clears();
			break;
		case 168:
			g_2.clears();
			break;
		case 169:
			eb.clears();
			break;
		case 170:
			eo.clears();
			break;
		case 171:
			DataCache.clears();
			break;
		case 172:
			bj.clears();
			break;
		}
	}
}
