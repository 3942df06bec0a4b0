// Stand-in for AndEngine's TMXLoader (plain name): reads a .tmx asset's map size, map properties and objects with an XmlPullParser.
package org.andengine.d.b;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TMXLoader {
    private TMXLoader() {
    }

    public static TMXMap load(android.content.res.AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            return parse(in);
        } catch (XmlPullParserException e) {
            throw new IOException("Bad TMX file " + path, e);
        }
    }

    static TMXMap parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(in, null);
        TMXMap map = new TMXMap();
        org.andengine.d.b.d object = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG && parser.getName().equals("object")) {
                object = null;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "map" -> {
                    map.width = parseInt(parser, "width");
                    map.height = parseInt(parser, "height");
                    map.tileWidth = parseInt(parser, "tilewidth");
                    map.tileHeight = parseInt(parser, "tileheight");
                }
                case "object" -> {
                    object = new org.andengine.d.b.d();
                    String type = parser.getAttributeValue(null, "type");
                    object.type = type != null ? type : parser.getAttributeValue(null, "class");
                    object.x = parseFloat(parser, "x");
                    object.y = parseFloat(parser, "y");
                    object.width = parseFloat(parser, "width");
                    object.height = parseFloat(parser, "height");
                    map.objects.add(object);
                }
                case "property" -> {
                    org.andengine.d.b.g property = new org.andengine.d.b.g(
                            parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value"));
                    if (object != null) {
                        object.e.add(property);
                    } else if (parser.getDepth() == 3) {
                        map.properties.add(property);
                    }
                }
                // Tags other than map, object and property are skipped here, so tilesets, tile
                // layers and their tile data are never read in this stub, unlike AndEngine's TMX
                // loader, which also builds tilesets and tile layers from the file.
                default -> {
                }
            }
        }
        return map;
    }

    private static int parseInt(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static float parseFloat(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? 0 : Float.parseFloat(value);
    }
}
