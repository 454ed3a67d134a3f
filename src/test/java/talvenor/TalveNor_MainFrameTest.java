/*
 * Drives the real main window and checks its title, controls and placement, and the windows its
 * menu items and buttons open. Each test starts the program through main and acts with doClick on
 * the event thread. Every window is disposed afterwards. Dialogs that would block are closed from
 * a Swing timer, and the exit path runs in a child JVM.
 */
package talvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Test;

/**
 * The jobs of the main window, started as the program starts it. A modal dialog is closed by a
 * timer of the test's own.
 */
public class TalveNor_MainFrameTest {

  /**
   * main only queues the frame's creation on the event thread. So this polls up to 100 times, 100
   * ms apart, about 10 seconds in all, until a main frame is showing.
   */
  static TalveNor_MainFrame start() throws Exception {
    TalveNor.main(new String[0]);
    for (int i = 0; i < 100; i++) {
      for (Frame frame : Frame.getFrames()) {
        // Requiring isShowing skips frames disposed by earlier tests, which Frame.getFrames can
        // still return.
        if (frame instanceof TalveNor_MainFrame && frame.isShowing()) {
          return (TalveNor_MainFrame) frame;
        }
      }
      Thread.sleep(100);
    }
    throw new AssertionError("the main window did not open");
  }

  /** Runs the action on the event thread while a timer closes, and records, each dialog it opens. */
  static List<JDialog> closingDialogs(final Runnable action) throws Exception {
    final List<JDialog> shown = new ArrayList<JDialog>();
    // The timer fires every 200 ms on the event thread. A modal dialog runs its own event loop,
    // which keeps dispatching these ticks while invokeAndWait is still blocked inside the action.
    final Timer timer = new Timer(200, null);
    timer.addActionListener(e -> {
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) {
          shown.add((JDialog) window);
          // The about box is closed through its OK button so that its own listener runs; any other
          // dialog is disposed directly.
          if (window instanceof TalveNor_MainFrame_AboutBox) {
            ((TalveNor_MainFrame_AboutBox) window).button1.doClick();
          } else {
            window.dispose();
          }
        }
      }
    });
    timer.start();
    SwingUtilities.invokeAndWait(action);
    timer.stop();
    return shown;
  }

  @After
  public void closeWindows() throws Exception {
    // Disposing every window after each test means the next start finds only its own new frame.
    SwingUtilities.invokeAndWait(() -> {
      for (Window window : Window.getWindows()) {
        window.dispose();
      }
    });
  }

  @Test
  public void startOpensTheMainWindowCentredOnTheScreen() throws Exception {
    TalveNor_MainFrame frame = start();
    assertEquals("Συνένωση μηνιαίων αρχείων 2019", frame.getTitle());
    assertEquals(3, frame.jComboBox1.getItemCount());
    assertEquals("Βεβαίωση εισοδημάτων από μερίσματα, τόκους, δικαιώματα", frame.jComboBox1.getItemAt(2));
    assertEquals("Επιλογή Αρχείων", frame.jButtonOpen.getText());
    assertEquals("Εκτύπωση Αποτελεσμάτων", frame.jButtonPrint.getText());
    assertEquals("Αρχείο", frame.getJMenuBar().getMenu(0).getText());
    assertEquals("Βοήθεια", frame.getJMenuBar().getMenu(1).getText());
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // The check assumes a 950 by 600 frame. Centring puts half of the leftover screen on each
    // side: on a 1920-pixel-wide screen, (1920 - 950) / 2 = 485 across.
    assertEquals(new Point((screen.width - 950) / 2, (screen.height - 600) / 2), frame.getLocation());
  }

  @Test
  public void userManualShowsCentredOnTheFrame() throws Exception {
    final TalveNor_MainFrame frame = start();
    SwingUtilities.invokeAndWait(() -> frame.jMenuItem2.doClick());
    assertTrue(frame.dlg2.isShowing());
    assertEquals("Οδηγίες Χρήσης", frame.dlg2.getTitle());
    assertTrue(frame.dlg2.jEditorPane1.getDocument().getText(0, frame.dlg2.jEditorPane1.getDocument().getLength()).contains("Επιλογή Αρχείων"));
    Point at = frame.getLocation();
    // The manual is expected 75 pixels to the right of the frame's left edge, level with its top.
    assertEquals(new Point(at.x + 75, at.y), frame.dlg2.getLocation());
  }

  @Test
  public void aboutShowsTheModalAboutBoxUntilOk() throws Exception {
    final TalveNor_MainFrame frame = start();
    List<JDialog> shown = closingDialogs(() -> frame.jMenuItem3.doClick());
    assertEquals(1, shown.size());
    assertTrue(shown.get(0) instanceof TalveNor_MainFrame_AboutBox);
    assertTrue(shown.get(0).isModal());
    assertFalse(shown.get(0).isShowing());
  }

  @Test
  public void printBringsUpTheSystemsPrintDialog() throws Exception {
    final TalveNor_MainFrame frame = start();
    List<JDialog> shown = closingDialogs(() -> frame.jButtonPrint.doClick());
    assertEquals(1, shown.size());
  }

  @Test
  public void exitEndsTheProgramWithStatusZero() throws Exception {
    // Exiting from the menu ends the JVM it runs in. So it runs in a child JVM with the same java
    // and class path, sharing this test's console.
    Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), ExitFromMenu.class.getName()).inheritIO().start();
    boolean ended = child.waitFor(60, TimeUnit.SECONDS);
    if (!ended) {
      // A child still running after 60 seconds is killed, so the test fails instead of hanging.
      child.destroyForcibly();
    }
    assertTrue(ended);
    assertEquals(0, child.exitValue());
  }

  /** The child program of the exit test: starts the program and chooses "Αρχείο → Έξοδος". */
  public static class ExitFromMenu {
    public static void main(String[] args) throws Exception {
      final TalveNor_MainFrame frame = start();
      SwingUtilities.invokeLater(() -> frame.jMenuItem1.doClick());
    }
  }
}
