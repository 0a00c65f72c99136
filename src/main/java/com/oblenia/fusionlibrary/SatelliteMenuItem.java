/*
 * Immutable pair handed to SatelliteMenu.addItems: the resource becomes the item's image, and the
 * id comes back through SateliteClickedListener on a tap.
 */
package com.oblenia.fusionlibrary;

/**
 * One entry of a SatelliteMenu: the id reported when it is tapped and its drawable resource.
 */
public class SatelliteMenuItem {

	private final int id;
	private final int imgResourceId;

	public SatelliteMenuItem(int id, int imgResourceId) {
		this.id = id;
		this.imgResourceId = imgResourceId;
	}

	public int getId() {
		return id;
	}

	public int getImgResourceId() {
		return imgResourceId;
	}
}
