package com.melsavo.adcom.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The ad statistics database's name is a hidden string, which the decoder stand-in hands back
 * empty, and Room refuses to build a database without a name. Tests give Room an in-memory
 * database in its place; its tables' SQL is hidden too, so nothing can be stored in it.
 */
@Implements(Room.class)
public class ShadowRoom {

    @Implementation
    protected static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            return Room.inMemoryDatabaseBuilder(context, klass);
        }
        return reflector(RoomReflector.class).databaseBuilder(context, klass, name);
    }

    @ForType(Room.class)
    interface RoomReflector {
        @Static
        @Direct
        <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name);
    }
}
