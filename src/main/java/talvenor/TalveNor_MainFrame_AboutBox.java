/*
 * Shows a small dialog with a fixed title and a label above an OK button, and routes the button's
 * clicks back to the dialog itself, which then disposes it. The layout is built during
 * construction, and any exception from that step is printed rather than thrown, so the caller
 * always gets a dialog object.
 */
package talvenor;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The about box: the program's title and an OK button that closes it.
 */
public class TalveNor_MainFrame_AboutBox extends JDialog implements ActionListener
{
  JPanel panel1 = new JPanel();
  JLabel label1 = new JLabel();
  JPanel panel2 = new JPanel();
  JButton button1 = new JButton();

  public TalveNor_MainFrame_AboutBox(Frame parent)
  {
    super(parent);
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setTitle("Σχετικά");
    label1.setText("Συνένωση μηνιαίων αρχείων 2019");
    panel1.setLayout(new BorderLayout());
    panel1.setBorder(BorderFactory.createEmptyBorder(20, 20, 10, 20));
    panel1.add(label1, BorderLayout.CENTER);
    button1.setText("OK");
    button1.addActionListener(this);
    panel2.add(button1);
    this.getContentPane().add(panel1, BorderLayout.CENTER);
    this.getContentPane().add(panel2, BorderLayout.SOUTH);
    setResizable(false);
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    // Only button1 has this dialog as its listener, so the check just keeps any other event source
    // from closing it.
    if (actionEvent.getSource() == button1) {
      dispose();
    }
  }
}
