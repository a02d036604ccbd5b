/*
 * Runs six automatic turns on a World on its own thread. Each turn waits one second and picks
 * option 0, 1 or 2 from marks in the world's cellFlags. It then shows the matching label and
 * passes the choice to World.applyChoice.
 */
package game6;

public final class  AutoPlayer implements Runnable
{
    private World w;

    static
    {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    AutoPlayer(World w)
    {
        this.w = w;
    }
    
    @Override
    public final void run()
    {
        TextPanel.open(StringDecoder.decode(""),Unit.getInstance());

        // Turn i looks at cells from base i*10. For i = 2 the row is cells 20..29, the column is
        // 20, 80, ..., 560, and the shortcut cell is 140.
        for(int i = 0; i < 6; i++)
        {

                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        // An interrupt is only printed, so the loop keeps going and still runs all
                        // six turns.
                        e.printStackTrace();
                    }
            
            byte choice;
            
            //если отмечена клетка 120 строки, сразу беру вариант 2,
            //иначе сравниваю число отмеченных клеток в строке и в столбце
            if((w.cellFlags[i * 10 + 120] >>> 24) != 0)
                choice = 2;
            else
            {
                // A cell counts as marked when the top byte of its flag word is non-zero.
                int rowHits = 0, columnHits = 0;
                for(int d = 0; d < 10; d++)
                {
                    if((w.cellFlags[i * 10 + d] >>> 24) != 0)
                        rowHits++;
                }

                for(int d = 0; d < 10; d++)
                {
                    // Column cells sit 60 apart, so for i = 0 they are 0, 60, ..., 540.
                    if((w.cellFlags[i * 10 + d * 60] >>> 24) != 0)
                        columnHits++;
                }
                
                // A tie goes to choice 0, for example 4 row hits against 4 column hits.
                if(rowHits < columnHits)
                    choice = 1;
                else
                    choice = 0;
            }

        // Choice indexes labels, so labels needs at least three entries.
        TextPanel.open(StringDecoder.decode("") +w.labels[choice],Unit.getInstance());
        
            World.applyChoice(w, choice);
        }
    }

    public static void clears()
    {
    }
}
