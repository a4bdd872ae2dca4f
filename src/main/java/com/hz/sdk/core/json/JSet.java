/*
 * Does the same JSONArray conversion as JList on an ArrayList base, so elements keep array order
 * and duplicates stay; the element class is passed in explicitly.
 */
package com.hz.sdk.core.json;

import java.util.ArrayList;

import org.json.JSONArray;

public final class JSet< T >
		extends ArrayList< T >
{
	protected JSONArray toJsonArray( Class< ? > elClass )
	{
		final JSONArray array = new JSONArray();
		JsonHelper.writeCollectionToArray( array, this, elClass );
		return array;
	}
	
	protected void fillFromArray( JSONArray array, Class< ? > elClass )
	{
		JsonHelper.readCollection( array, this, elClass );
	}
}
