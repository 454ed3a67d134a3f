/*
 * Runs a Swing window where the user picks a file type, then chooses two input files and an output
 * path through three dialogs, and passes them to MergeFMYFiles for merging. The chosen type index
 * goes into the static typeOfFile and then to the merger's constructor. The returned bean's
 * per-file error vectors and message list are rendered as HTML in the lower pane, while the upper
 * pane echoes the chosen paths. initialize() resets both panes, the print button prints the lower
 * pane, and the adapter classes at the end forward each event to its frame method.
 */
package talvenor;

import talvenor.dtos.FmyMergeMessagesBean;
import talvenor.service.MergeFMYFiles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TalveNor_MainFrame extends JFrame
{
  /**
   * Starting folder for every file chooser; after each approved selection it becomes that file's
   * parent folder, so the next dialog opens where the user last was.
   */
  private String lastSelectedDir = "./";
  private String SaveDir = "./";
  JPanel contentPane;
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel statusBar = new JLabel();
  JPanel jPanelNorth = new JPanel();
  GridLayout gridLayout1 = new GridLayout();
  JButton jButtonOpen = new JButton();
  JPanel jPanel1 = new JPanel();
  JButton jButtonPrint = new JButton();
  JScrollPane jScrollPaneCenter = new JScrollPane();
  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPaneSouth = new JScrollPane();
  PrintableEditorPane jEditorPane1 = new PrintableEditorPane();
  PrintableEditorPane jEditorPane2 = new PrintableEditorPane();
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenu1 = new JMenu();
  JMenuItem jMenuItem1 = new JMenuItem();
  JMenu jMenu2 = new JMenu();
  JMenuItem jMenuItem2 = new JMenuItem();
  JMenuItem jMenuItem3 = new JMenuItem();
  UserManual dlg2 = new UserManual();
  /**
   * Static, and overwritten with the combo box index on every Open press; the values 0, 1 and 2
   * follow the order of the entries in eidiApod.
   */
  public static int typeOfFile = 0;
  /**
   * This empty instance is replaced in the constructor before jbInit runs, so the populated combo
   * box is the one placed on the panel.
   */
  JComboBox jComboBox1 = new JComboBox();

  //Construct the frame
  public TalveNor_MainFrame()

  {
    try {
		// The array order fixes the index that later becomes typeOfFile, so reordering these
		// entries changes what is passed to MergeFMYFiles.
		String[] eidiApod = new String[3];
		
		eidiApod[0]="Βεβαίωση αποδοχών ή συντάξεων";
		eidiApod[1]="Βεβαίωση αμοιβών από επιχειρηματική δραστηριότητα";
		eidiApod[2]="Βεβαίωση εισοδημάτων από μερίσματα, τόκους, δικαιώματα";
		jComboBox1 = new JComboBox(eidiApod); 
			  
		  
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    contentPane = (JPanel)this.getContentPane();
    contentPane.setLayout(borderLayout1);
    this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    this.setSize(new Dimension(950, 600));
    this.setTitle("Συνένωση μηνιαίων αρχείων 2019");
    statusBar.setText(" ");
    jPanelNorth.setBackground(Color.lightGray);
    jPanelNorth.setMinimumSize(new Dimension(100, 80));
    jPanelNorth.setPreferredSize(new Dimension(100, 80));
    jPanelNorth.setLayout(gridLayout1);
    // Three cells, filled left to right by the open button, the type selector panel and the print
    // button.
    gridLayout1.setColumns(3);
    gridLayout1.setHgap(5);
    jButtonOpen.setText("Επιλογή Αρχείων");
    jButtonOpen.addActionListener(new TalveNor_MainFrame_jButtonOpen_actionAdapter(this));
    jPanel1.setBackground(Color.lightGray);
    jPanel1.add(new JLabel("Επιλέξτε τύπο αρχείου:"),"North");
    jPanel1.add(jComboBox1,"Center");
    jButtonPrint.setText("Εκτύπωση Αποτελεσμάτων");
    jButtonPrint.addActionListener(new TalveNor_MainFrame_jButtonPrint_actionAdapter(this));
    jScrollPaneSouth.getViewport().setBackground(Color.lightGray);
    jScrollPaneSouth.setMinimumSize(new Dimension(200, 200));
    jScrollPaneSouth.setPreferredSize(new Dimension(300, 300));
    jScrollPane1.setMinimumSize(new Dimension(80, 80));
    jScrollPane1.setPreferredSize(new Dimension(100, 100));
    jEditorPane1.setText("jEditorPane1");
    jEditorPane2.setText("jEditorPane2");
    // The HTML content type is set here, and initialize() at the end of jbInit then replaces the
    // placeholder text with the HTML headings.
    jEditorPane1.setContentType("text/html");
    jEditorPane2.setBackground(Color.lightGray);
    jEditorPane2.setContentType("text/html");
    jMenu1.setText("Αρχείο");
    jMenuItem1.setText("Έξοδος");
    jMenuItem1.addActionListener(new TalveNor_MainFrame_jMenuItem1_actionAdapter(this));
    jMenuItem2.setText("Οδηγίες Χρήσης");
    jMenuItem2.addActionListener(new TalveNor_MainFrame_jMenuItem2_actionAdapter(this));
    jMenuItem3.setText("Σχετικά");
    jMenuItem3.addActionListener(new TalveNor_MainFrame_jMenuItem3_actionAdapter(this));
    jMenu2.setText("Βοήθεια");
    jPanelNorth.add(jButtonOpen);
    jPanelNorth.add(jPanel1);
    jPanelNorth.add(jButtonPrint);
    contentPane.add(jScrollPaneCenter, BorderLayout.WEST);
    contentPane.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(jEditorPane1);
    contentPane.add(jScrollPaneSouth, BorderLayout.SOUTH);
    jScrollPaneSouth.getViewport().add(jEditorPane2);
    contentPane.add(jPanelNorth, BorderLayout.NORTH);
    contentPane.add(statusBar,BorderLayout.EAST);
    jMenuBar1.add(jMenu1);
    jMenuBar1.add(jMenu2);
    jMenu1.add(jMenuItem1);
    jMenu2.add(jMenuItem2);
    jMenu2.addSeparator();
    jMenu2.add(jMenuItem3);
    this.setJMenuBar(jMenuBar1);
    // Runs last so both panes show their headings, as HTML, before the user does anything.
    initialize();
  }
  
   public void jButtonOpen_actionPerformed(ActionEvent e) {
	  	  // Read when the button is pressed, so changing the selection affects only the next
	  	  // merge.
	  	  typeOfFile= jComboBox1.getSelectedIndex();		
		  
          JFileChooser chooser = new JFileChooser(lastSelectedDir);
          chooser.setDialogTitle("Επιλογή 1ου Αρχείου για συνένωση:");
          chooser.setApproveButtonText("Άνοιγμα");
          int returnVal = chooser.showOpenDialog(this);
          // The three dialogs are nested; cancelling any of them ends the method without merging,
          // and the panes keep whatever was last written to them.
          if(returnVal == JFileChooser.APPROVE_OPTION) {
              File fileToBeRead = new File(chooser.getSelectedFile().getAbsolutePath());
              // getParent returns null for a path with no parent, and lastSelectedDir is then left
              // unchanged.
              if(fileToBeRead.getParent()!=null)
                lastSelectedDir = fileToBeRead.getParent();
			    // Old paths and results are cleared only once the first file is approved, so
			    // cancelling the first dialog leaves the previous run on screen.
			    initialize();
                String firstfilepath = fileToBeRead.getAbsolutePath();
                jEditorPane1.setText("<html><B>Αρχεία για συνένωση:</b>"+"<BR>"+firstfilepath+ "</html>");

          		chooser = new JFileChooser(lastSelectedDir);
          		chooser.setDialogTitle("Επιλογή 2ου Αρχείου για συνένωση:");
          		chooser.setApproveButtonText("Άνοιγμα");
          		returnVal = chooser.showOpenDialog(this);
          		if(returnVal == JFileChooser.APPROVE_OPTION) {
              		File fileToBeRead2 = new File(chooser.getSelectedFile().getAbsolutePath());
              		if(fileToBeRead2.getParent()!=null)
                		lastSelectedDir = fileToBeRead2.getParent();
	                String secondfilepath = fileToBeRead2.getAbsolutePath();
        	        // The pane text is rebuilt from scratch at each step, repeating every path
        	        // chosen so far.
        	        jEditorPane1.setText("<html><b>Αρχεία για συνένωση:</b>"+"<BR>"+firstfilepath+"<BR>"+secondfilepath+"</html>");
 			 	//choose path for saving the result
         			chooser = new JFileChooser(lastSelectedDir);
         			chooser.setDialogTitle("Όνομα αρχείου που θα προκύψει από τη συγχώνευση:");
         			chooser.setApproveButtonText("Αποθήκευση");
         			returnVal = chooser.showOpenDialog(this);
         			if(returnVal == JFileChooser.APPROVE_OPTION) {
             			File fileToBeSaved = new File(chooser.getSelectedFile().getAbsolutePath());
             			if(fileToBeSaved.getParent()!=null)
               				lastSelectedDir = fileToBeSaved.getParent();
             			String filetobesavedpath = fileToBeSaved.getAbsolutePath();
             			jEditorPane1.setText("<html><b>Αρχεία για συνένωση:</b>"+"<BR>"+firstfilepath+"<BR>"+secondfilepath+"<BR><b>Όνομα αρχείου που θα προκύψει από τη συγχώνευση:</b><BR>"+filetobesavedpath+"</html>");
					  List messagesList = new LinkedList();
					  FmyMergeMessagesBean messagesBean = new FmyMergeMessagesBean();
					  String TypeOfDhlosi = "COM";
					  
					  // The value passed to mergeFiles is always PUB, because this assignment
					  // overwrites the earlier one.
					  TypeOfDhlosi="PUB";
					  
					  System.out.println(TypeOfDhlosi);					
   					  String ResultSet = "";
					 try	 {
						// A new merger is built on every click from the current typeOfFile.
						MergeFMYFiles mfmyf = new MergeFMYFiles(typeOfFile);
						System.out.println("1");
 					 	messagesBean = mfmyf.mergeFiles(firstfilepath,secondfilepath,filetobesavedpath,TypeOfDhlosi);
						System.out.println(2);
						Vector firstFileErrors =  messagesBean.getFirstErrorsVector();
 					 	Vector secondFileErrors = messagesBean.getSecondErrorsVector();
  					 	System.out.println(3);
 					 	messagesList = messagesBean.getMessagesList();
						// Success is reported only when both error vectors are null. A non-null
						// but empty vector still counts as failure: the failure line is printed,
						// followed by that file's header with no entries under it.
						if ((secondFileErrors==null) && (firstFileErrors==null)) {
						 	ResultSet = ResultSet+ "Τα αρχεία συγχωνεύθηκαν επιτυχώς στο αρχείο "+filetobesavedpath+"<BR>";
							ResultSet = ResultSet + "η επικεφαλιδα του αρχείου αυτού (Record τύπου 1) με τα στοιχεία δηλούντος, είναι αυτή του αρχείου " + firstfilepath+"<BR>";
						} else {
							ResultSet=ResultSet + "Η συγχώνευση των αρχείων δεν έγινε διότι υπάρχουν λάθη στα αρχεία:<BR>";
 					 	}//if/else
						// Each error is listed on its own line, using its string form.
						if (firstFileErrors!=null) {
							ResultSet = ResultSet+"Το αρχείο "+firstfilepath+" έχει τα παρακάτω λάθη<BR>";
 					 		for(int i=0;i<firstFileErrors.size();i++) {
								ResultSet = ResultSet + firstFileErrors.elementAt(i)+"<BR>";
 					 		}//for
 					 	}//if
						if (secondFileErrors!=null)  {
 					 		ResultSet = ResultSet+"Το αρχείο "+secondfilepath+" έχει τα παρακάτω λάθη<BR>";
							for(int i=0;i<secondFileErrors.size();i++) {
								ResultSet = ResultSet + secondFileErrors.elementAt(i)+"<BR>";
 					 		}//for
 					 	}//if
 					 	// The separator and the general messages that follow are appended whether
 					 	// or not the merge succeeded.
 					 	ResultSet = ResultSet + "--------------------------------<BR>";

 					 	if (messagesList!=null) {
 							Iterator itr = messagesList.iterator();
							while (itr.hasNext()==true) {
								ResultSet = ResultSet + itr.next()+"<BR>";
							}
  					}
						  
						}catch(Exception e1){
    					    ResultSet = ResultSet+ "Παρουσιάστηκε κάποιο σφάλμα κατά τη διαδικασία:<BR>Ελέγξτε αν τα αρχεία προς συγχώνευση είναι έγκυρα αρχεία ΦΜΥ";
				            e1.printStackTrace();
						}
						  // The lower pane is always rewritten once the output path is approved,
						  // including after an exception.
						  jEditorPane2.setText("<html><B>Μηνύματα διαδικασίας συνένωσης:</b>"+"<BR>"+ResultSet+"</html>");
                        }
                        
         }
       }
     }

  /**
   * Resets only the two headings; it does not touch lastSelectedDir or typeOfFile.
   */
  public void initialize() {
	  jEditorPane1.setText("<html><B>Αρχεία για συνένωση:<b></html>");
	  jEditorPane2.setText("<html><B>Μηνύματα διαδικασίας συνένωσης:<b></html>");  	
  }
  public void jButtonPrint_actionPerformed(ActionEvent e) {
    // Prints the message pane, so the printout holds the merge results rather than the file list.
    jEditorPane2.doPrintActions();
  }
  public void jMenuItem1_actionPerformed(ActionEvent e) {
	// Ends the JVM at once, with no confirmation.
	System.exit(0);
  }

  public void jMenuItem2_actionPerformed(ActionEvent e) {
    // The single manual window is reused and centred on the frame. For example, with the default
    // 950 by 600 frame, x is (950 - 800) / 2 + loc.x = 75 + loc.x and y is 0 + loc.y.
    dlg2.setSize(800,600);
    Dimension dlgSize = dlg2.getSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg2.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg2.setVisible(true);
    // Restores the manual if it was minimised, so reopening it from the menu brings it back into
    // view.
    dlg2.setState(JFrame.NORMAL);
    dlg2.repaint();
  }

  public void jMenuItem3_actionPerformed(ActionEvent e) {
    // A new About box is created on each call and centred using its preferred size, which is read
    // before pack.
    TalveNor_MainFrame_AboutBox dlg = new TalveNor_MainFrame_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Modal, so show() blocks input to the frame until the box is closed.
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
  }
  
}

/**
 * Each adapter holds the frame and forwards its event to a single handler method, so the wiring in
 * jbInit decides which handler a component triggers.
 */
class TalveNor_MainFrame_jButtonOpen_actionAdapter implements ActionListener
{
  private TalveNor_MainFrame adaptee;
  TalveNor_MainFrame_jButtonOpen_actionAdapter(TalveNor_MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOpen_actionPerformed(e);
  }
}

class TalveNor_MainFrame_jButtonPrint_actionAdapter implements ActionListener
{
  private TalveNor_MainFrame adaptee;
  TalveNor_MainFrame_jButtonPrint_actionAdapter(TalveNor_MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonPrint_actionPerformed(e);
  }
}

class TalveNor_MainFrame_jMenuItem1_actionAdapter implements ActionListener
{
  private TalveNor_MainFrame adaptee;
  TalveNor_MainFrame_jMenuItem1_actionAdapter(TalveNor_MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem1_actionPerformed(e);
  }
}

class TalveNor_MainFrame_jMenuItem2_actionAdapter implements ActionListener
{
  private TalveNor_MainFrame adaptee;
  TalveNor_MainFrame_jMenuItem2_actionAdapter(TalveNor_MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem2_actionPerformed(e);
  }
}

class TalveNor_MainFrame_jMenuItem3_actionAdapter implements ActionListener
{
  private TalveNor_MainFrame adaptee;
  TalveNor_MainFrame_jMenuItem3_actionAdapter(TalveNor_MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem3_actionPerformed(e);
  }
}
