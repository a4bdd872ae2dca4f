/*
 * Does the per-field and per-element conversions behind BaseJsonModel, JList and JSet. readField
 * and writeField choose a conversion by switching on the hash code of the field type's class name.
 * Numeric, boolean and String types are handled directly. Nested models recurse through parseModel
 * and toJson, and collections through readList, readSet and toJsonArray, with the element class
 * taken from the field's generic type. Failures are caught and logged as warnings through
 * DebugLogger, leaving the value null or unchanged.
 */
package com.hz.sdk.core.json;

import com.hz.sdk.core.utils.DebugLogger;
import com.welrirel.sgl.StringResolver;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper
{
	/**
	 * Creates an instance through the no-arg constructor and fills it; a null source, a missing
	 * constructor or any thrown error gives null.
	 */
	protected static BaseJsonModel parseModel( JSONObject source, Class< ? > clazz )
	{
		if ( source != null )
		{
			try
			{
				final BaseJsonModel model = (BaseJsonModel) clazz.newInstance();
				model.parseJson( source );
				return model;
			}
			catch ( Throwable t )
			{
				DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
			}
		}
		return null;
	}
	
	protected static void readField( JSONObject source, String name, Object host, Field field )
	{
		try
		{
			// A missing key still assigns a default: 0 for integral types, NaN from optDouble for
			// float and double, and false for boolean. Only a String keeps its old value when the
			// key is missing or null.
			Class< ? > type = field.getType();
			switch ( type.getName().hashCode() )
			{
				case TYPE_INT_HASH:
				case BOXED_INTEGER_HASH:
				{
					field.set( host, source.optInt( name ) );
					break;
				}
				case TYPE_FLOAT_HASH:
				case BOXED_FLOAT_HASH:
				{
					field.set( host, (float) source.optDouble( name ) );
					break;
				}
				case TYPE_DOUBLE_HASH:
				case BOXED_DOUBLE_HASH:
				{
					field.set( host, source.optDouble( name ) );
					break;
				}
				case TYPE_BYTE_HASH:
				case BOXED_BYTE_HASH:
				{
					// The cast keeps only the low 8 bits, so 300 becomes 44.
					field.set( host, (byte) source.optInt( name ) );
					break;
				}
				case TYPE_SHORT_HASH:
				case BOXED_SHORT_HASH:
				{
					// The cast keeps only the low 16 bits, so 70000 becomes 4464.
					field.set( host, (short) source.optInt( name ) );
					break;
				}
				case STRING_TYPE_HASH:
				{
					if ( source.isNull( name ) == false )
					{
						field.set( host, source.optString( name ) );
					}
					break;
				}
				case TYPE_BOOLEAN_HASH:
				case BOXED_BOOLEAN_HASH:
				{
					field.set( host, source.optBoolean( name ) );
					break;
				}
				case TYPE_LONG_HASH:
				case BOXED_LONG_HASH:
				{
					field.set( host, source.optLong( name ) );
					break;
				}
				default:
				{
					// Nested models, JList and JSet are matched here; a field of any other type is
					// left untouched.
					if ( BaseJsonModel.class.isAssignableFrom( type ) )
					{
						// An absent or non-object value makes optJSONObject return null, which
						// parseModel turns into a null field.
						field.set( host, parseModel( source.optJSONObject( name ), type ) );
					}
					else if ( JList.class.equals( type ) )
					{
						// getElementType throws for a raw field; the catch below logs it and the
						// field keeps its value.
						field.set( host, readList( source.optJSONArray( name ), getElementType( field ) ) );
					}
					else if ( JSet.class.equals( type ) )
					{
						field.set( host, readSet( source.optJSONArray( name ), getElementType( field ) ) );
					}
				}
			}
		}
		catch ( Throwable t )
		{
			DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
		}
	}
	
	/**
	 * Wraps fillFromArray in a new JSet; a null array or a conversion error gives null.
	 */
	protected static JSet readSet( JSONArray array, Class< ? > elType )
	{
		if ( array != null )
		{
			try
			{
				JSet< Object > set = new JSet< Object >();
				set.fillFromArray( array, elType );
				return set;
			}
			catch ( Throwable t )
			{
				DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
			}
		}
		return null;
	}
	
	protected static Class< ? > getElementType( Field field )
	{
		// Takes the first type argument, for example Float from JSet< Float >; the casts fail for
		// a raw field or for an argument that is itself generic.
		final Type type = field.getGenericType();
		return (Class< ? >) ( (ParameterizedType) type ).getActualTypeArguments()[ 0 ];
	}
	
	/**
	 * Boxed and String elements are put as they are and models as their toJson object; elements of
	 * any other class are dropped, so the array can be shorter than the source.
	 */
	protected static void writeCollectionToArray( JSONArray target, Collection< ? > source, Class< ? > elType )
	{
		for ( Object item : source )
		{
			switch ( elType.getName().hashCode() )
			{
				case BOXED_INTEGER_HASH:
				case BOXED_FLOAT_HASH:
				case BOXED_SHORT_HASH:
				case BOXED_BOOLEAN_HASH:
				case BOXED_BYTE_HASH:
				case BOXED_LONG_HASH:
				case BOXED_DOUBLE_HASH:
				case STRING_TYPE_HASH:
				{
					target.put( item );
					break;
				}
				default:
				{
					if ( BaseJsonModel.class.isAssignableFrom( elType ) )
					{
						target.put( ( (BaseJsonModel) item ).toJson() );
					}
				}
			}
		}
	}
	
	protected static void writeField( JSONObject target, String name, Object host, Field field )
	{
		try
		{
			Object object = field.get( host );
			Class< ? > type = field.getType();
			switch ( type.getName().hashCode() )
			{
				case TYPE_INT_HASH:
				case BOXED_INTEGER_HASH:
				case TYPE_FLOAT_HASH:
				case BOXED_FLOAT_HASH:
				case TYPE_DOUBLE_HASH:
				case BOXED_DOUBLE_HASH:
				case TYPE_BYTE_HASH:
				case BOXED_BYTE_HASH:
				case TYPE_SHORT_HASH:
				case BOXED_SHORT_HASH:
				case TYPE_LONG_HASH:
				case BOXED_LONG_HASH:
				{
					// A null boxed number is written as 0 so the key is always present; primitive
					// values arrive boxed from field.get.
					target.put( name, object == null ? Integer.valueOf( 0 ) : object );
					break;
				}
				case TYPE_BOOLEAN_HASH:
				case BOXED_BOOLEAN_HASH:
				{
					target.put( name, object == null ? Boolean.FALSE : object );
					break;
				}
				case STRING_TYPE_HASH:
				{
					// Null Strings, models and collections are written as JSONObject.NULL, so the
					// key stays present with a JSON null.
					target.put( name, object == null ? JSONObject.NULL : object );
					break;
				}
				default:
				{
					if ( BaseJsonModel.class.isAssignableFrom( type ) )
					{
						target.put( name, object == null ? JSONObject.NULL : ( (BaseJsonModel) object ).toJson() );
					}
					else if ( JList.class.equals( type ) )
					{
						target.put( name, object == null ? JSONObject.NULL : ( (JList< ? >) object ).toJsonArray( getElementType( field ) ) );
					}
					else if ( JSet.class.equals( type ) )
					{
						target.put( name, object == null ? JSONObject.NULL : ( (JSet< ? >) object ).toJsonArray( getElementType( field ) ) );
					}
				}
			}
		}
		catch ( Throwable t )
		{
			DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
		}
	}
	
	/**
	 * Only boxed element classes are matched because type arguments are always reference types; an
	 * entry that cannot be read falls back to the opt default, so "x" read as Integer becomes 0.
	 */
	protected static void readCollection( JSONArray source, Collection target, Class< ? > elType )
	{
		for ( int i = 0; i < source.length(); ++i )
		{
			switch ( elType.getName().hashCode() )
			{
				case BOXED_INTEGER_HASH:
				{
					target.add( source.optInt( i ) );
					break;
				}
				case BOXED_FLOAT_HASH:
				{
					target.add( (float) source.optDouble( i ) );
					break;
				}
				case BOXED_SHORT_HASH:
				{
					target.add( (short) source.optInt( i ) );
					break;
				}
				case BOXED_BOOLEAN_HASH:
				{
					target.add( source.optBoolean( i ) );
					break;
				}
				case BOXED_BYTE_HASH:
				{
					target.add( (byte) source.optInt( i ) );
					break;
				}
				case BOXED_LONG_HASH:
				{
					target.add( source.optLong( i ) );
					break;
				}
				case BOXED_DOUBLE_HASH:
				{
					target.add( source.optDouble( i ) );
					break;
				}
				case STRING_TYPE_HASH:
				{
					target.add( source.optString( i ) );
					break;
				}
				default:
				{
					if ( BaseJsonModel.class.isAssignableFrom( elType ) )
					{
						// A non-object entry adds a null element instead of being skipped, so
						// indices stay aligned with the source array.
						target.add( parseModel( source.optJSONObject( i ), elType ) );
					}
				}
			}
		}
	}
	
	/**
	 * Wraps fillFromArray in a new JList; a null array or a conversion error gives null.
	 */
	protected static JList readList( JSONArray array, Class< ? > elType )
	{
		if ( array != null )
		{
			try
			{
				JList< Object > list = new JList< Object >();
				list.fillFromArray( array, elType );
				return list;
			}
			catch ( Throwable t )
			{
				DebugLogger.logWarnMessage( StringResolver.resolve( "", "" ) + t );
			}
		}
		return null;
	}
	
	// Hash codes of the type names returned by Class.getName()
	private static final int	TYPE_INT_HASH			= 104431;
	private static final int	BOXED_INTEGER_HASH		= -2056817302;
	private static final int	TYPE_FLOAT_HASH			= 97526364;
	private static final int	BOXED_FLOAT_HASH		= -527879800;
	private static final int	TYPE_DOUBLE_HASH		= -1325958191;
	private static final int	BOXED_DOUBLE_HASH		= 761287205;
	private static final int	TYPE_BOOLEAN_HASH		= 64711720;
	private static final int	BOXED_BOOLEAN_HASH		= 344809556;
	private static final int	TYPE_LONG_HASH			= 3327612;
	private static final int	BOXED_LONG_HASH			= 398795216;
	private static final int	TYPE_SHORT_HASH			= 109413500;
	private static final int	BOXED_SHORT_HASH		= -515992664;
	private static final int	TYPE_BYTE_HASH			= 3039496;
	private static final int	BOXED_BYTE_HASH			= 398507100;
	/**
	 * All the switches above compare against these values, so a changed value sends that type to
	 * the default branch.
	 */
	private static final int	STRING_TYPE_HASH		= 1195259493;
}
