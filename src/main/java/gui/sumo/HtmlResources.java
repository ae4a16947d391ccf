/*
 * Finds HTML pages in an html directory relative to the working directory, either as a file URL or
 * as an open reader. Any failure is logged and the method returns null.
 */
package gui.sumo;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

class HtmlResources {

    static URL getHtmlUrl(String identifier) {
        URL toReturn = null;
        try {
            // The identifier is upper-cased, so help becomes file:html/HELP.html. A null
            // identifier throws NullPointerException.
            toReturn = new URL("file:html/"+ identifier.toUpperCase() + ".html");
        } catch (MalformedURLException ex) {
            Logger.getLogger(HtmlResources.class.getName()).log(Level.SEVERE, null, ex);
        }
        return toReturn;
    }

    
    static BufferedReader openHtmlReader(String filename) {
        BufferedReader toReturn = null; 
        try {
            // Unlike getHtmlUrl, the name is used as given. The caller must close the returned
            // reader.
            toReturn = new BufferedReader(new FileReader("html/" + filename + ".html"));
        } catch (FileNotFoundException ex) {
            Logger.getLogger(HtmlResources.class.getName()).log(Level.SEVERE, null, ex);
        } 
        return toReturn;
    }

}
