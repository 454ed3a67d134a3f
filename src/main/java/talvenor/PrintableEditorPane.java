package talvenor;

import java.awt.print.PrinterException;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;

/**
 * Editor pane whose content can be printed through the standard print dialog.
 */
public class PrintableEditorPane extends JEditorPane
{
  /**
   * A printer failure is reported in a message dialog on this pane, not passed to the caller.
   */
  public void doPrintActions() {
    try {
      print();
    }
    catch (PrinterException exception) {
      JOptionPane.showMessageDialog(this, "Σφάλμα κατά την εκτύπωση: " + exception.getMessage());
    }
  }
}
