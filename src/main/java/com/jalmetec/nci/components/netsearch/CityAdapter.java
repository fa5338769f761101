package com.jalmetec.nci.components.netsearch;

import java.util.List;

/** The city spinner's rows: the same rows as the province spinner's, for the province's cities. */
class CityAdapter extends ProvinceAdapter {

	CityAdapter(NetSearch search, List<PlaceInfo> places) {
		super(search, places);
	}
}
