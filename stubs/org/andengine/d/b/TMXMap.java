// Stand-in for AndEngine's TMXTiledMap (plain name): the map's size, its properties and the objects of all object groups.
package org.andengine.d.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TMXMap {
    final List<org.andengine.d.b.d> objects = new ArrayList<>();
    final List<org.andengine.d.b.g> properties = new ArrayList<>();
    int width;
    int height;
    int tileWidth;
    int tileHeight;

    public List<org.andengine.d.b.d> getObjects() {
        return Collections.unmodifiableList(objects);
    }

    public String getProperty(String name) {
        for (org.andengine.d.b.g property : properties) {
            if (property.a.equals(name)) {
                return property.value;
            }
        }
        return null;
    }

    public int getPixelWidth() {
        return width * tileWidth;
    }

    public int getPixelHeight() {
        return height * tileHeight;
    }
}
