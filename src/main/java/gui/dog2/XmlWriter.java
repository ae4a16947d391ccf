/*
 * Builds a DOM tree from a Page, its Tracks and their TrackElements, with one attribute per field,
 * and writes it to the path held since construction; read parses the same layout back into new
 * objects. Colours are stored as the signed int from getRGB, alpha included, and rebuilt with the
 * alpha flag set, so transparency survives a round trip. Each attrs string is stored verbatim,
 * separators included.
 */
package gui.dog2;

import java.awt.Color;
import java.io.File;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writes a page to its file as plain XML, and reads it back:
 * a page element holding track elements, each holding the element elements of its sites and notes.
 */
public class XmlWriter {
    /**
     * Used by both write and read; it may be relative, and write resolves it against the working
     * directory.
     */
    private String path;

    public XmlWriter(final String path) {
        this.path = path;
    }

    public final void write(final Page page) {
        // Any failure while building, creating directories or transforming is printed and
        // swallowed, so the caller cannot tell whether the file was written.
        try {
            final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            final Element root = document.createElement("page");
            root.setAttribute("width", String.valueOf(page.width));
            root.setAttribute("height", String.valueOf(page.height));
            root.setAttribute("scale", String.valueOf(page.scale));
            document.appendChild(root);
            for (final Track track : page.tracks) {
                final Element t = document.createElement("track");
                t.setAttribute("x", String.valueOf(track.x));
                t.setAttribute("y", String.valueOf(track.y));
                t.setAttribute("visible", String.valueOf(track.visible));
                t.setAttribute("length", String.valueOf(track.length));
                t.setAttribute("attrs", track.attrs);
                // getRGB packs alpha into the top byte, so opaque red is stored as -65536.
                t.setAttribute("color", String.valueOf(track.color.getRGB()));
                root.appendChild(t);
                for (final TrackElement element : track.elements) {
                    final Element e = document.createElement("element");
                    e.setAttribute("type", element.type.toString());
                    e.setAttribute("position", String.valueOf(element.position));
                    e.setAttribute("offset", String.valueOf(element.offset));
                    e.setAttribute("attrs", element.attrs);
                    e.setAttribute("color", String.valueOf(element.color.getRGB()));
                    t.appendChild(e);
                }
            }
            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // getAbsoluteFile makes sure getParentFile is non-null for a bare name such as
            // page.xml; mkdirs only creates directories that are missing.
            final File file = new File(this.path).getAbsoluteFile();
            file.getParentFile().mkdirs();
            transformer.transform(new DOMSource(document), new StreamResult(file));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the page back; throws when the file is missing or not a page.
     */
    public final Page read() throws Exception {
        final Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(this.path)).getDocumentElement();
        final LinkedList<Track> tracks = new LinkedList<Track>();
        // This searches all descendants in document order, so tracks come back in the order write
        // appended them.
        final NodeList trackNodes = root.getElementsByTagName("track");
        for (int i = 0; i < trackNodes.getLength(); ++i) {
            final Element t = (Element) trackNodes.item(i);
            final LinkedList<TrackElement> elements = new LinkedList<TrackElement>();
            // The search is scoped to this track, so each track collects only its own element
            // children.
            final NodeList elementNodes = t.getElementsByTagName("element");
            for (int j = 0; j < elementNodes.getLength(); ++j) {
                final Element e = (Element) elementNodes.item(j);
                // valueOf needs the exact constant name that write stored via toString; any other
                // value throws IllegalArgumentException.
                elements.add(new TrackElement(ElementType.valueOf(e.getAttribute("type")), Integer.parseInt(e.getAttribute("position")), Integer.parseInt(e.getAttribute("offset")), e.getAttribute("attrs"), new Color(Integer.parseInt(e.getAttribute("color")), true)));
            }
            // Color(int, true) takes alpha from the high byte, the inverse of getRGB; for example,
            // -65536 gives opaque red again.
            tracks.add(new Track(Integer.parseInt(t.getAttribute("x")), Integer.parseInt(t.getAttribute("y")), Boolean.parseBoolean(t.getAttribute("visible")), Integer.parseInt(t.getAttribute("length")), t.getAttribute("attrs"), new Color(Integer.parseInt(t.getAttribute("color")), true), elements));
        }
        // Float.parseFloat reads back what String.valueOf wrote, for example 1.0 from "1.0".
        return new Page(Integer.parseInt(root.getAttribute("width")), Integer.parseInt(root.getAttribute("height")), Float.parseFloat(root.getAttribute("scale")), tracks);
    }
}
