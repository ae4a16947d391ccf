/*
 * Answers queries against a tab-separated SUMOdb index on the classpath, opening and reading the
 * whole resource again on every call. Each operation streams the file line by line and decides for
 * each line whether it qualifies. For each qualifying line it adds a display string made of the
 * ID, two spaces, then the non-blank name and alias columns joined by "; ". Both search methods
 * compare upper-cased copies of the line and the query, so matching ignores case, while the
 * display strings keep the line's own case. Results come back as raw LinkedLists of Strings in
 * file order.
 */
package gui.sumo;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 *  SUMOdb Index Searcher
 * 
 */
class SumoIndexSearcher {
    /**
     * Absolute resource path, resolved from the classpath root by Class.getResourceAsStream.
     */
    private String indexPath = "/gui/sumo/SUMOdb.index";

    /**
     * Tests the one field chosen by searchField against the query. For the ID, accession, name and
     * alias fields, exactMatch true selects a substring test. False selects equality with the
     * whole value (ID, names) or with one of its tokens (accession, aliases). For AnyField and
     * Function, true requires every space-separated query word to appear, and false requires the
     * whole query as one substring. A searchField matching no branch, null included, leaves match
     * false.
     */
    final LinkedList search(String query, SearchField searchField, boolean exactMatch) {
        LinkedList searchResult = new LinkedList();
        String sumoID = "";
        String term = "";
        String term0 = "";
        String term1 = "";
        String term2 = "";
        String term3 = "";
        String term4 = "";
        String term5 = "";
        boolean match = false;
        // Upper-cased once here, while each line is upper-cased at the top of the loop, which
        // makes every comparison in this method case-insensitive.
        String searchQuery = query.toUpperCase();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(SumoIndexSearcher.class.getResourceAsStream(indexPath)))) {
            String line;
            while ((line = br.readLine()) != null) {
                term = line.toUpperCase();
                // Every line needs at least 11 tab columns; a shorter line throws
                // ArrayIndexOutOfBoundsException. The limit -1 keeps trailing empty fields, so
                // blank last columns still count.
                String[] entries = term.split("\t", -1);
                // Column layout used below: 0 is the SUMOdb ID, 5 the UniProt accessions, 6 the
                // protein name, 7 protein aliases, 8 gene name, 9 gene aliases and 10 function.
                // Columns 1 to 4 are reached only through AnyField, which searches the whole line.
                sumoID = entries[0];
                term0 = entries[5];
                term1 = entries[6];
                term2 = entries[7];
                term3 = entries[8];
                term4 = entries[9];
                term5 = entries[10];

                // Reset for each line because match is declared outside the loop; without it, a
                // true left over from the previous line would add this line whenever no branch
                // assigns match.
                match = false;
                if (searchField == SearchField.AnyField) {
                    if (exactMatch) {
                        // Word-wise AND: for the query "sumo ligase" the tokens are SUMO and
                        // LIGASE, and the line matches only if both occur somewhere in it, in any
                        // order and not necessarily as whole words.
                        String[] tokens = searchQuery.split(" ");
                        match = true;
                        for (int i = 0; i < tokens.length; i++) {
                            if (!term.contains(tokens[i])) {
                                match = false;
                                break;
                            }
                        }
                    } else {
                        // Phrase test: the whole upper-cased query, spaces included, must occur as
                        // one substring of the line.
                        if (term.contains(searchQuery))
                            match = true;
                    }
                } else if (searchField == SearchField.SUMOdbID) {
                    // A blank ID column never matches, in either mode; the name, alias, gene and
                    // function branches apply the same blank-column guard.
                    if (!sumoID.equals("")) {
                        if (exactMatch) {
                            if (sumoID.contains(searchQuery))
                                match = true;
                        } else {
                            if (sumoID.equals(searchQuery))
                                match = true;
                        }
                    }
                } else if (searchField == SearchField.UniProtAccession) {
                    if (exactMatch) {
                        if (term0.contains(searchQuery))
                            match = true;
                    } else {
                        // StringTokenizer treats ';' and ' ' as separate single-character
                        // delimiters and drops empty tokens, so "P12345; Q67890" yields P12345 and
                        // Q67890, and the query must equal one of them.
                        StringTokenizer st = new StringTokenizer(term0, "; ");
                        while (st.hasMoreTokens()) {
                            String s = st.nextToken();
                            if (s.equals(searchQuery)) {
                                match = true;
                                break;
                            }
                        }
                    }
                } else if (searchField == SearchField.ProteinName) {
                    if (!term1.equals("")) {
                        if (exactMatch) {
                            if (term1.contains(searchQuery))
                                match = true;
                        } else {
                            if (term1.equals(searchQuery))
                                match = true;
                        }
                    }
                } else if (searchField == SearchField.ProteinAlias) {
                    if (!term2.equals("")) {
                        if (exactMatch) {
                            if (term2.contains(searchQuery))
                                match = true;
                        } else {
                            // Same token equality as the accession branch; because spaces also
                            // split tokens, a query containing a space can never equal any token
                            // here.
                            StringTokenizer st = new StringTokenizer(term2, "; ");
                            while (st.hasMoreTokens()) {
                                String s = st.nextToken();
                                if (s.equals(searchQuery)) {
                                    match = true;
                                    break;
                                }
                            }
                        }
                    }
                } else if (searchField == SearchField.GeneName) {
                    if (!term3.equals("")) {
                        if (exactMatch) {
                            if (term3.contains(searchQuery))
                                match = true;
                        } else {
                            if (term3.equals(searchQuery))
                                match = true;
                        }
                    }
                } else if (searchField == SearchField.GeneAlias) {
                    if (!term4.equals("")) {
                        if (exactMatch) {
                            if (term4.contains(searchQuery))
                                match = true;
                        } else {
                            StringTokenizer st = new StringTokenizer(term4, "; ");
                            while (st.hasMoreTokens()) {
                                String s = st.nextToken();
                                if (s.equals(searchQuery)) {
                                    match = true;
                                    break;
                                }
                            }
                        }
                    }
                } else if (searchField == SearchField.Function) {
                    if (!term5.equals("")) {
                        if (exactMatch) {
                            // Same word-wise AND as the AnyField branch, but limited to the
                            // function column.
                            String[] tokens = searchQuery.split(" ");
                            match = true;
                            for (int i = 0; i < tokens.length; i++) {
                                if (!term5.contains(tokens[i])) {
                                    match = false;
                                    break;
                                }
                            }
                        } else {
                            if (term5.contains(searchQuery))
                                match = true;
                        }
                    }
                }
                // The display string is built from the original line so case is kept.
                if (match) {
                    String[] columns = line.split("\t", -1);
                    // term0 is reused here to hold the ID from column 0, no longer the accession.
                    term0 = columns[0];
                    term1 = columns[6];
                    term2 = columns[7];
                    term3 = columns[8];
                    term4 = columns[9];

                    // Example: ID S1, protein name Ubc9, blank aliases, gene name UBE2I and a
                    // blank gene alias give "S1  Ubc9; UBE2I; ". Each non-blank name column adds a
                    // trailing "; ", but the gene alias column is appended without one.
                    StringBuffer sb = new StringBuffer(term0 + "  ");

                    if (!term1.equals(""))
                        sb.append(term1 + "; ");

                    if (!term2.equals(""))
                        sb.append(term2 + "; ");

                    if (!term3.equals(""))
                        sb.append(term3 + "; ");

                    if (!term4.equals(""))
                        sb.append(term4);
                    searchResult.add(sb.toString());
                }
            }
        } catch (FileNotFoundException exp) {
        } catch (IOException ex) {
        }
        // Read errors are swallowed inside the loop's try, so the list holds whatever matches were
        // collected before the error.
        return searchResult;
    }

    /**
     * Combined search over up to three criteria. Each non-empty query is tested by substring
     * against the field named by its selection label ("Any Field", "SUMOdb ID" and so on, compared
     * exactly and case-sensitively), then inverted when its check flag is set. operator1 joins
     * criteria 1 and 2, and operator2 joins that result with criterion 3; true means AND and false
     * means OR.
     */
    final LinkedList search(String query1, String query2, String query3, boolean check1, boolean check2, boolean check3, String selection1, String selection2, String selection3, boolean operator1, boolean operator2) {
        LinkedList searchResult = new LinkedList();
        String sumoID = "";
        String term = "";
        String term0 = "";
        String term1 = "";
        String term2 = "";
        String term3 = "";
        String term4 = "";
        String term5 = "";
        boolean res1 = false;
        boolean res2 = false;
        boolean res3 = false;
        boolean match = false;
        // Only the queries are upper-cased; the selection labels are compared as given.
        String searchQuery1 = query1.toUpperCase();
        String searchQuery2 = query2.toUpperCase();
        String searchQuery3 = query3.toUpperCase();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(SumoIndexSearcher.class.getResourceAsStream(indexPath)))) {
            String line;
            while ((line = br.readLine()) != null) {
                term = line.toUpperCase();
                String[] entries = term.split("\t", -1);
                sumoID = entries[0];
                term0 = entries[5];
                term1 = entries[6];
                term2 = entries[7];
                term3 = entries[8];
                term4 = entries[9];
                term5 = entries[10];

                // Each result is reset per line; when its query is empty it stays false, and the
                // combination step below ignores it.
                res1 = false;
                if (!searchQuery1.equals("")) {
                    if (selection1.equals("Any Field")) {
                        if (term.contains(searchQuery1))
                            res1 = true;
                    } else if (selection1.equals("SUMOdb ID")) {
                        if (sumoID.contains(searchQuery1))
                            res1 = true;
                    } else if (selection1.equals("UniProt Accession")) {
                        if (term0.contains(searchQuery1))
                            res1 = true;
                    } else if (selection1.equals("Protein Name")) {
                        if (term1.contains(searchQuery1))
                            res1 = true;
                    } else if (selection1.equals("Protein Alias")) {
                        if (term2.contains(searchQuery1))
                            res1 = true;
                    } else if (selection1.equals("Gene Name")) {
                        if (term3.contains(searchQuery1))
                            res1 = true;
                    } else if (selection1.equals("Gene Alias")) {
                        if (term4.contains(searchQuery1))
                            res1 = true;
                    } else if (selection1.equals("Function")) {
                        if (term5.contains(searchQuery1))
                            res1 = true;
                    }
                    // Inversion applies only to a non-empty query and after the field test, so a
                    // checked "Gene Name" criterion with query X keeps the lines whose gene column
                    // lacks X, blank ones included.
                    if (check1)
                        res1 = !res1;
                }
                res2 = false;
                if (!searchQuery2.equals("")) {
                    if (selection2.equals("Any Field")) {
                        if (term.contains(searchQuery2))
                            res2 = true;
                    } else if (selection2.equals("SUMOdb ID")) {
                        if (sumoID.contains(searchQuery2))
                            res2 = true;
                    } else if (selection2.equals("UniProt Accession")) {
                        if (term0.contains(searchQuery2))
                            res2 = true;
                    } else if (selection2.equals("Protein Name")) {
                        if (term1.contains(searchQuery2))
                            res2 = true;
                    } else if (selection2.equals("Protein Alias")) {
                        if (term2.contains(searchQuery2))
                            res2 = true;
                    } else if (selection2.equals("Gene Name")) {
                        if (term3.contains(searchQuery2))
                            res2 = true;
                    } else if (selection2.equals("Gene Alias")) {
                        if (term4.contains(searchQuery2))
                            res2 = true;
                    } else if (selection2.equals("Function")) {
                        if (term5.contains(searchQuery2))
                            res2 = true;
                    }
                    if (check2)
                        res2 = !res2;
                }
                res3 = false;
                if (!searchQuery3.equals("")) {
                    if (selection3.equals("Any Field")) {
                        if (term.contains(searchQuery3))
                            res3 = true;
                    } else if (selection3.equals("SUMOdb ID")) {
                        if (sumoID.contains(searchQuery3))
                            res3 = true;
                    } else if (selection3.equals("UniProt Accession")) {
                        if (term0.contains(searchQuery3))
                            res3 = true;
                    } else if (selection3.equals("Protein Name")) {
                        if (term1.contains(searchQuery3))
                            res3 = true;
                    } else if (selection3.equals("Protein Alias")) {
                        if (term2.contains(searchQuery3))
                            res3 = true;
                    } else if (selection3.equals("Gene Name")) {
                        if (term3.contains(searchQuery3))
                            res3 = true;
                    } else if (selection3.equals("Gene Alias")) {
                        if (term4.contains(searchQuery3))
                            res3 = true;
                    } else if (selection3.equals("Function")) {
                        if (term5.contains(searchQuery3))
                            res3 = true;
                    }
                    if (check3)
                        res3 = !res3;
                }
                // Combination runs strictly left to right with no precedence. With all three
                // queries set, operator1 true, operator2 false and results true, false, true, the
                // first step gives true AND false = false, then false OR true = true, so the line
                // matches.
                if ((!searchQuery1.equals("")) && (!searchQuery2.equals("")) && (!searchQuery3.equals(""))) {
                    if (operator1)
                        if ((res1 == true) && (res2 == true))
                            res1 = true;
                        else
                            res1 = false;
                    else
                        if ((res1 == true) || (res2 == true))
                            res1 = true;
                        else
                            res1 = false;

                    if (operator2)
                        if ((res1 == true) && (res3 == true))
                            match = true;
                        else
                            match = false;
                    else
                        if ((res1 == true) || (res3 == true))
                            match = true;
                        else
                            match = false;
                } else if ((!searchQuery1.equals("")) && (!searchQuery2.equals(""))) {
                    // With only queries 1 and 2 set, operator1 decides.
                    if (operator1)
                        if ((res1 == true) && (res2 == true))
                            match = true;
                        else
                            match = false;
                    else
                        if ((res1 == true) || (res2 == true))
                            match = true;
                        else
                            match = false;
                } else if ((!searchQuery2.equals("")) && (!searchQuery3.equals(""))) {
                    // With only queries 2 and 3 set, operator2 decides.
                    if (operator2)
                        if ((res2 == true) && (res3 == true))
                            match = true;
                        else
                            match = false;
                    else
                        if ((res2 == true) || (res3 == true))
                            match = true;
                        else
                            match = false;
                } else if ((!searchQuery1.equals("")) && (!searchQuery3.equals(""))) {
                    // With only queries 1 and 3 set, operator2 joins them and operator1 plays no
                    // part.
                    if (operator2)
                        if ((res1 == true) && (res3 == true))
                            match = true;
                        else
                            match = false;
                    else
                        if ((res1 == true) || (res3 == true))
                            match = true;
                        else
                            match = false;
                } else if (!searchQuery1.equals(""))
                    match = res1;
                else if (!searchQuery2.equals(""))
                    match = res2;
                else if (!searchQuery3.equals(""))
                    match = res3;

                // match is not reset per line, but when any query is non-empty one of the branches
                // above assigns it on every line; with all three queries empty it keeps its
                // initial false and no line is added.
                if (match) {
                    String[] columns = line.split("\t", -1);
                    term0 = columns[0];
                    term1 = columns[6];
                    term2 = columns[7];
                    term3 = columns[8];
                    term4 = columns[9];
                    StringBuffer sb = new StringBuffer(term0 + "  ");

                    if (!term1.equals(""))
                        sb.append(term1 + "; ");

                    if (!term2.equals(""))
                        sb.append(term2 + "; ");

                    if (!term3.equals(""))
                        sb.append(term3 + "; ");

                    if (!term4.equals(""))
                        sb.append(term4);
                    searchResult.add(sb.toString());
                }
            }
        } catch (FileNotFoundException exp) {
        } catch (IOException ex) {
        }
        return searchResult;
    }

    /**
     * Lists every index line in file order, unfiltered and in its original case, using the same
     * display format as the searches. It reads columns only up to index 9, so it needs 10 tab
     * columns per line where the searches need 11; a shorter line throws
     * ArrayIndexOutOfBoundsException out of the method.
     */
    final LinkedList listAll() {
        LinkedList searchResult = new LinkedList();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(SumoIndexSearcher.class.getResourceAsStream(indexPath)))) {
            String line;
            while ((line = br.readLine()) != null) {
                String[] entries = line.split("\t", -1);
                String sumoID = entries[0];
                String term1 = entries[6];
                String term2 = entries[7];
                String term3 = entries[8];
                String term4 = entries[9];
                StringBuffer sb = new StringBuffer(sumoID + "  ");

                if (!term1.equals(""))
                    sb.append(term1 + "; ");

                if (!term2.equals(""))
                    sb.append(term2 + "; ");

                if (!term3.equals(""))
                    sb.append(term3 + "; ");

                if (!term4.equals(""))
                    sb.append(term4);
                searchResult.add(sb.toString());
            }
        } catch (IOException exp) {
            // A read error prints its stack trace, and the lines read so far are still returned.
            exp.printStackTrace();
        }
        return searchResult;
    }
}
