/*
 * Serializes a Collection as a JSON array and builds a Collection from parsed JSON. Writing reads
 * feature bits from the serializer's output, swaps in a new context for the collection and
 * restores the saved one in a finally block. Reading chooses a concrete class from the raw type,
 * then lets the parser fill it using the element type derived from the full type.
 */
package com.alibaba.fastjson.serializer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public class Xd3Xfeu107Xd3Xfeu21bu107_2 implements KwbsjNu11eKwbsjNu5d3u11e,
		com.alibaba.fastjson.parser.W9t2Yu115W9t2Yu1bfu115.JjIUJVu106JjIUJVu396u106_2 {

	public final static Xd3Xfeu107Xd3Xfeu21bu107_2 feyxefāfeyxefःā = new Xd3Xfeu107Xd3Xfeu21bu107_2();

	private Xd3Xfeu107Xd3Xfeu21bu107_2() {
	}

	@Override
	public void J7qnSgĂJ7qnSgķĂ(cWytu110cWytu1070u110 serializer, Object object, Object fieldName, Type fieldType) throws IOException {
		BPMHzu126BPMHzu8fcu126 out = serializer.J7qnSgĂJ7qnSgķĂ;

		// A null collection becomes "[]" when WriteNullListAsEmpty is set in out's feature mask;
		// otherwise out.PX5xjĜPX5xjઢĜ() is called instead.
		if (object == null) {
			if ((out.NlkŞNlkŞ͒ & SerializerFeature.WriteNullListAsEmpty.S5xI̤S5xIƠ̤) != 0) {
				out.write("[]");
			} else {
				out.PX5xjĜPX5xjઢĜ();
			}
			return;
		}

		Type elementType = null;

		if ((out.NlkŞNlkŞ͒ & SerializerFeature.WriteClassName.S5xI̤S5xIƠ̤) != 0) {
			elementType = com.alibaba.fastjson.FrtTnu10bFrtTnu101au10b.rCLMrCu104rCLMrCu3d8u104_2.OfY9XĬOfY9XܚĬ(fieldType);
		}

		Collection<?> collection = (Collection<?>) object;
		g8zl4u122g8zl4u7e7u122 context = serializer.cWytĐcWytၰĐ;
		// The current context is saved first so the finally block can put it back even if writing
		// an element throws.
		serializer.QcoRDĝQcoRD୧ĝ(context, object, fieldName, 0);

		if ((out.NlkŞNlkŞ͒ & SerializerFeature.WriteClassName.S5xI̤S5xIƠ̤) != 0) {
			Class<?> collectionClass = collection.getClass();

			// With WriteClassName, only an exact HashSet gets a "Set" prefix and an exact TreeSet
			// a "TreeSet" prefix before '['; subclasses get none.
			if (HashSet.class == collectionClass) {

				out.append("Set");

			} else if (TreeSet.class == collection.getClass()) {

				out.append("TreeSet");
			}
		}

		try {
			int i = 0;
			out.write('[');
			for (Object item : collection) {
				int index = i++;

				// A comma goes before every element but the first, so three items give two commas.
				if (index != 0) {
					out.write(',');
				}

				if (item == null) {
					out.PX5xjĜPX5xjઢĜ();
					continue;
				}

				Class<?> clazz = item.getClass();

				if (clazz == Integer.class) {
					out.LgW58ēLgW58ˆē(((Integer) item).intValue());
				} else if (clazz == Long.class) {
					out.C45f2ėC45f2ॽė(((Long) item).longValue());

					// With WriteClassName a Long gets an 'L' suffix, so 5 is written as 5L.
					if ((out.NlkŞNlkŞ͒ & SerializerFeature.WriteClassName.S5xI̤S5xIƠ̤) != 0) {
						out.write('L');
					}
				} else {

					// Any other item goes to the serializer looked up for its class, with the
					// element index passed as field name.
					serializer.feyxefāfeyxefःā.feyxefāfeyxefःā(clazz)
							.J7qnSgĂJ7qnSgķĂ(serializer, item, index, elementType);
				}
			}
			out.write(']');
		} finally {
			serializer.cWytĐcWytၰĐ = context;
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <T> T feyxefāfeyxefःā(com.alibaba.fastjson.parser.J7qnSgu102J7qnSgu137u102_2 parser, Type type, Object fieldName) {
		if (parser.ZnOP̪ZnOPॢ̪.j4VCŕj4VCՎŕ() == 8) {
			parser.ZnOP̪ZnOPॢ̪.BdQapğBdQap෮ğ(16);
			return null;
		}

		if (type == JSONArray.class) {
			JSONArray array = new JSONArray();
			parser.KwbsjNĞKwbsjNדĞ(array);
			return (T) array;
		}

		// unwrap parameterized types down to their raw class
		Type rawType;
		for (rawType = type; !(rawType instanceof Class); rawType = ((ParameterizedType) rawType).getRawType()) {
			// A type that is neither a Class nor a ParameterizedType, such as a wildcard or type
			// variable, ends in a JSONException.
			if (!(rawType instanceof ParameterizedType)) {
				throw new JSONException("TODO");
			}
		}

		Collection list;

		Class<?> clazz = (Class<?>) rawType;
		if (clazz == AbstractCollection.class) {
			list = new ArrayList();
		} else if (clazz == Collection.class) {
			list = new ArrayList();
		} else if (clazz.isAssignableFrom(HashSet.class)) {
			list = new HashSet();
		} else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
			list = new LinkedHashSet();
		} else if (clazz.isAssignableFrom(TreeSet.class)) {
			list = new TreeSet();
		} else if (clazz.isAssignableFrom(ArrayList.class)) {
			list = new ArrayList();
		} else if (clazz.isAssignableFrom(EnumSet.class)) {
			Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0]
					: Object.class;
			list = EnumSet.noneOf((Class<Enum>) itemType);
		} else {
			try {
				list = (Collection<?>) clazz.newInstance();
			} catch (Exception e) {
				throw new JSONException("create instane error, class " + clazz.getName());
			}
		}

		parser.QcoRDĝQcoRD୧ĝ(com.alibaba.fastjson.FrtTnu10bFrtTnu101au10b.rCLMrCu104rCLMrCu3d8u104_2.OfY9XĬOfY9XܚĬ(type), list, fieldName);

		return (T) list;
	}
}
