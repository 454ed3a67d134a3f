package talvenor;

import javax.swing.SwingUtilities;

/**
 * Starts the program: the main window, centred on the screen.
 */
public class TalveNor
{
  public static void main(String[] args)
  {
    // The frame is built and shown on the event dispatch thread, as Swing components require.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        TalveNor_MainFrame frame = new TalveNor_MainFrame();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
      }
    });
  }
}
