/*
 * Loads an HTML page bundled beside this class into a read-only editor inside a scroll pane, and
 * makes closing the window only hide it.
 */
package talvenor;

import java.awt.BorderLayout;
import java.io.InputStream;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * The user manual window. It hides on close, so the frame can show it again.
 */
public class UserManual extends JFrame
{
  JScrollPane jScrollPane1 = new JScrollPane();
  JEditorPane jEditorPane1 = new JEditorPane();

  public UserManual()
  {
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setTitle("Οδηγίες Χρήσης");
    this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    jEditorPane1.setEditable(false);
    jEditorPane1.setContentType("text/html");
    // The page is read from the class path as UTF-8. If it cannot be found or read, the exception
    // reaches the constructor, which prints it, and the scroll pane is never added.
    InputStream in = UserManual.class.getResourceAsStream("UserManual.html");
    jEditorPane1.setText(new String(in.readAllBytes(), "UTF-8"));
    in.close();
    jEditorPane1.setCaretPosition(0);
    this.getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(jEditorPane1);
  }
}
