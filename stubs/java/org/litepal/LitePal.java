// Stand-in for LitePal (not served here): reads assets/litepal.xml and creates its tables in
// Android's own SQLite, one table per mapped class, one column per field.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        String dbName = "litepal";
        int version = 1;
        List<String> classNames = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                switch (parser.getName()) {
                    case "dbname": dbName = parser.getAttributeValue(null, "value"); break;
                    case "version": version = Integer.parseInt(parser.getAttributeValue(null, "value")); break;
                    case "mapping": classNames.add(parser.getAttributeValue(null, "class")); break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml could not be read", e);
        }
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, dbName + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String name : classNames) db.execSQL(createTable(name));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (String name : classNames) {
                    db.execSQL("DROP TABLE IF EXISTS " + tableName(name));
                    db.execSQL(createTable(name));
                }
            }
        };
        database = helper.getWritableDatabase();
    }

    /** Deletes the rows of the class's table that match conditions[0], whose ? take the rest. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String[] args = new String[Math.max(0, conditions.length - 1)];
        System.arraycopy(conditions, Math.min(1, conditions.length), args, 0, args.length);
        return database.delete(tableName(modelClass.getName()), conditions.length > 0 ? conditions[0] : null, args);
    }

    private static String tableName(String className) {
        return className.substring(className.lastIndexOf('.') + 1).toLowerCase();
    }

    private static String createTable(String className) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE " + tableName(className) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.getName().equals("id")) continue;
            Class<?> t = field.getType();
            String column = t == int.class || t == long.class || t == boolean.class || t == Integer.class || t == Long.class
                    || t == Boolean.class ? "INTEGER" : t == float.class || t == double.class ? "REAL" : "TEXT";
            sql.append(", ").append(field.getName()).append(' ').append(column);
        }
        return sql.append(')').toString();
    }
}
