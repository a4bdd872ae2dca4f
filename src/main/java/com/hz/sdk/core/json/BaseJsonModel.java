/*
 * Binds the public fields of the runtime subclass to JSON by reflection. Each field annotated with
 * JsonField that has a non-empty key goes to JsonHelper, which reads it from a JSONObject in
 * parseJson or writes it into a new one in toJson.
 */
package com.hz.sdk.core.json;

import java.lang.reflect.Field;

import org.json.JSONObject;

public abstract class BaseJsonModel
{
	protected void parseJson( JSONObject source )
	{
		Class<?> clazz = getClass();
		// getFields sees only public fields, inherited ones included, so annotated non-public
		// fields are never bound.
		final Field[] fields = clazz.getFields();
		if ( fields != null )
		{
			for ( final Field field : fields )
			{
				final JsonField jsonInfo = field.getAnnotation( JsonField.class );
				if ( jsonInfo != null )
				{
					final String name = jsonInfo.name();
					if ( name != null && name.length() != 0 )
					{
						JsonHelper.readField( source, name, this, field );
					}
				}
			}
		}
	}
	
	protected JSONObject toJson()
	{
		final JSONObject json = new JSONObject();
		Class<?> clazz = getClass();
		final Field[] fields = clazz.getFields();
		if ( fields != null )
		{
			for ( final Field field : fields )
			{
				final JsonField jsonInfo = field.getAnnotation( JsonField.class );
				if ( jsonInfo != null )
				{
					final String name = jsonInfo.name();
					if ( name != null && name.length() != 0 )
					{
						JsonHelper.writeField( json, name, this, field );
					}
				}
			}
		}
		return json;
	}
}
