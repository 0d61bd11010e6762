// Stand-in for AndEngine's TMXLoader (AndEngine is not served): reads a Tiled map asset's object
// groups, their objects and the properties of both; tiles are not read.
package org.andengine.extension.tmx;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TMXLoader {
	private final Context mContext;

	public TMXLoader(final Context pContext, final TextureManager pTextureManager,
			final TextureOptions pTextureOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mContext = pContext;
	}

	/**
	 * Unlike AndEngine's loader, this stub skips tilesets, tile layers and map properties and
	 * loads no texture. The map it returns holds only object groups and their objects.
	 */
	public TMXTiledMap loadFromAsset(final String pAssetPath) throws TMXLoadException {
		try (InputStream in = mContext.getAssets().open(pAssetPath)) {
			final TMXTiledMap map = new TMXTiledMap();
			final NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("objectgroup");
			for (int i = 0; i < groups.getLength(); i++) {
				final Element groupElement = (Element) groups.item(i);
				final TMXObjectGroup group = new TMXObjectGroup();
				readProperties(groupElement, group.getTMXObjectGroupProperties());
				final NodeList objects = groupElement.getElementsByTagName("object");
				for (int j = 0; j < objects.getLength(); j++) {
					final Element objectElement = (Element) objects.item(j);
					final TMXObject object = new TMXObject(readInt(objectElement, "x"), readInt(objectElement, "y"),
							readInt(objectElement, "width"), readInt(objectElement, "height"));
					readProperties(objectElement, object.getTMXObjectProperties());
					group.getTMXObjects().add(object);
				}
				map.getTMXObjectGroups().add(group);
			}
			return map;
		} catch (final Exception e) {
			throw new TMXLoadException(e);
		}
	}

	/** Tiled may write fractions; a missing attribute is 0. */
	private static int readInt(final Element pElement, final String pName) {
		final String value = pElement.getAttribute(pName);
		return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
	}

	/** Only the element's own properties, not those of the elements inside it. */
	private static void readProperties(final Element pElement, final ArrayList<TMXProperty> pProperties) {
		for (Node child = pElement.getFirstChild(); child != null; child = child.getNextSibling()) {
			if ("properties".equals(child.getNodeName())) {
				final NodeList properties = ((Element) child).getElementsByTagName("property");
				for (int i = 0; i < properties.getLength(); i++) {
					final Element property = (Element) properties.item(i);
					pProperties.add(new TMXProperty(property.getAttribute("name"), property.getAttribute("value")));
				}
			}
		}
	}
}
