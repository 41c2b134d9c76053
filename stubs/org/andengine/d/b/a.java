// Stand-in for the engine's TMX loader: reads a map's size, its properties and its objects (with
// their properties in file order) through Android's XmlPullParser.
package org.andengine.d.b;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public class a {
    /** The map as an object: its pixel size and properties. */
    public d map;
    public final i<d> objects = new i<>();

    public static a a(InputStream in) throws Exception {
        a result = new a();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        d current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "map":
                    current = result.map = new d("map", 0, 0, number(parser, "width") * number(parser, "tilewidth"),
                            number(parser, "height") * number(parser, "tileheight"));
                    break;
                case "object":
                    current = new d(parser.getAttributeValue(null, "type"), number(parser, "x"), number(parser, "y"),
                            number(parser, "width"), number(parser, "height"));
                    result.objects.add(current);
                    break;
                case "property":
                    // Any property, even one of a tileset, layer or tile, goes to the last map or
                    // object read, whereas the engine's loader keeps properties with the element
                    // they belong to.
                    current.e.add(new g(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value")));
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    private static float number(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? 0 : Float.parseFloat(value);
    }
}
