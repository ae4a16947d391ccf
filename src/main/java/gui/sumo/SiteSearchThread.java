/*
 * The constructor builds a SumoSiteFinder from the frame's four cluster matrices and a peptide
 * resource, and keeps the motif, group and score options for every record. run() reads the
 * records, scans each one, keeps the RecordHits that have at least one hit in frame.results and
 * counts hits. It then turns every hit into a six-column row of a new JTable placed in
 * frame.resultScroll. More than one record shows a progress dialog, and a single record also gets
 * a sortable table. Zero hits reset the table instead.
 */
package gui.sumo;

import java.awt.Color;
import java.awt.HeadlessException;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import gui.AppLauncher;
import gui.CellRenderer;
import gui.ProgressDialog;
import gui.ResultTableModel;
import pub.FastaReader;
import pub.FastaRecord;
import pub.RecordHits;
import pub.ScoredSegment;

/**
 * Scans each FASTA record from frame.sequenceText for predicted sites and fills
 * frame.resultTable; runs off the event thread, and submitButton is disabled while it works.
 */
final class SiteSearchThread extends Thread
{

  /**
   * Built once per thread in the constructor and reused for every record in the run.
   */
  private SumoSiteFinder scanner;

  /**
   * Created for every run but shown only when there are several records; it is disposed on every
   * path.
   */
  private ProgressDialog progressDialog=new ProgressDialog();

  private String motif;
  private String kinaseGroup;
  private boolean useCutoff;
  private String scoreMode;
  /**
   * Left package-visible so PopupMouseListener can reach frame.resultPopupMenu.
   */
  final SumoFrame frame;  
  
  
  public SiteSearchThread(SumoFrame frame,String motif, String kinaseGroup, boolean useCutoff, String scoreMode){
	  this.frame=frame;
	  this.motif=motif;
	  this.kinaseGroup=kinaseGroup;
	  this.scanner=new SumoSiteFinder(frame.clusterAMatrix,frame.clusterBMatrix,frame.clusterCMatrix,frame.clusterDMatrix,"/gui/sumo/SUMO.peptide");
	  // the cutoff is always applied, whatever is passed in
	  this.useCutoff=true;
	  this.scoreMode=scoreMode;
  }


  /**
   * Applies the same stored options to every record and returns its hits, which may be empty.
   */
  private RecordHits scanProtein(FastaRecord record)
  {
    return scanner.predictSites(record,this.motif,this.kinaseGroup,this.useCutoff,this.scoreMode);
  }


  public final void run()
  {
   
    try
    {
      // Disabled before any work; the finally block re-enables it, so a failing run cannot leave
      // Submit dead.
      this.frame.submitButton.setEnabled(false);
      // Emptied first so hits from an earlier run are not mixed into this table.
      this.frame.results.clear();
      boolean singleSequence=false;
      LinkedList sequences=(new FastaReader(frame.sequenceText)).readCleanRecords();
      int hitCount=0;
      if(sequences.size()>1) {
        AppLauncher.showWindow(progressDialog);
        double progress=0.0D;
        // Each record adds an equal share; with 4 records step is 25, so progress reads 0, 25, 50,
        // 75 before each scan and 100 after the loop.
        double step=100.0D/(double)sequences.size();
        for(FastaRecord sequence:(LinkedList<FastaRecord>) sequences){
          this.progressDialog.setProgress(progress);
          RecordHits recordHits;
          int size;
          // Records with no hits are dropped; hitCount totals all kept hits and later sizes the
          // row array.
          if((size=(recordHits=scanProtein(sequence)).getHits().size())>0){
            this.frame.results.add(recordHits);
            hitCount+=size;
          }
          progress+=step;
        }
      }
      else if(sequences.size()==1) {
        singleSequence=true;
        FastaRecord sequence=(FastaRecord) sequences.getFirst();

        RecordHits recordHits;
        int size;
        if((size=(recordHits=scanProtein(sequence)).getHits().size())>0){
          this.frame.results.add(recordHits);
          hitCount+=size;
        }
      }
      else {
    	  // Input without records lands here; results stay empty, so the else branch below resets
    	  // the table.
    	  JOptionPane.showMessageDialog(null,"no site was predicted. ");

      }
      // Runs also when the dialog was never shown, for example for a single record.
      this.progressDialog.setProgress(100.0D);
      this.progressDialog.dispose();
      if(this.frame.results.size()!=0) {
        // One row per hit, so hitCount rows: name, position, tag, score, second score, note.
        Object[][] rows=new Object[hitCount][6];
        int row=0;
        for(RecordHits recordHits:(LinkedList<RecordHits>) this.frame.results){
          String name=recordHits.getRecord().getName();
          for(Iterator hitIterator=recordHits.getHits().iterator();hitIterator.hasNext();){
            ScoredSegment segment=(ScoredSegment) hitIterator.next();
            String note=segment.getNote();
            rows[row][0]=name;
            // Hits whose note starts with "Sumoylation" show only the start position; every other
            // hit shows rangeText().
            if(note.startsWith("Sumoylation")){
              rows[row][1]=segment.getStart();
            }
            else {
              rows[row][1]=segment.rangeText();
            }
            rows[row][2]=segment.getTag();
            rows[row][3]=segment.formatScore();
            rows[row][4]=segment.formatSecondScore();
            rows[row][5]=note;
            row++;
          }
        }

        this.frame.resultTable=new JTable(new ResultTableModel(this.frame.columnNames,rows));
        // Only a one-record result can be sorted by clicking headers.
        if(singleSequence) this.frame.resultTable.setAutoCreateRowSorter(true);
        int rowHeight;
        // results.size()<<4 is records times 16. With a 400-pixel viewport, 1 record and 5 hits:
        // 16 < 400 and 400/5 = 80 > 16, so rows become 80 high. hitCount is at least 1 here, so
        // the division is safe.
        if(this.frame.results.size()<<4<this.frame.resultScroll.getViewport().getHeight()&&(rowHeight=
                this.frame.resultScroll.getViewport().getHeight()/hitCount)>16){
          this.frame.resultTable.setRowHeight(rowHeight);
        }
        CellRenderer cellRenderer=new CellRenderer();
        this.frame.resultTable.setDefaultRenderer(Object.class,cellRenderer);
        this.frame.resultTable.getColumnModel().getColumn(2).setPreferredWidth(200);
        // Columns are found by header text, so frame.columnNames must include "Peptide",
        // "Position", "Score" and "Cutoff"; JTable.getColumn throws IllegalArgumentException for a
        // missing header.
        this.frame.resultTable.getColumn("Peptide").setCellRenderer(new ResultCellRenderer(8));
        this.frame.resultTable.getColumn("Position").setCellRenderer(cellRenderer);
        this.frame.resultTable.getColumn("Score").setCellRenderer(cellRenderer);
        this.frame.resultTable.getColumn("Cutoff").setCellRenderer(cellRenderer);
        this.frame.resultTable.setBorder(BorderFactory.createLineBorder(Color.black));
        this.frame.resultTable.addMouseListener(new PopupMouseListener(this));
        // A JViewport holds a single view, so adding the new table replaces the earlier one.
        this.frame.resultScroll.getViewport().add(this.frame.resultTable);
      }
      else{
        this.frame.resetResultTable();
        // Input without records was told so above.
        if(sequences.size()>0) JOptionPane.showMessageDialog(null,"no site was predicted. ");
      }
    }
    catch(HeadlessException ex)
    {
    	
    }
    finally
    {
      this.progressDialog.dispose();
      this.frame.submitButton.setEnabled(true);
    }
  }
}
