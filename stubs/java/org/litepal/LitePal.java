// Stand-in for LitePal (not served here): reads assets/litepal.xml and creates its tables in
// Android's own SQLite, one table per mapped class, one column per field; saves, finds and deletes
// rows, with values as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    /**
     * Opens the database at once, creating the mapped tables on first run; LitePal's own
     * initialize only stores the context and opens the database on first use.
     */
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
                // Drops and recreates every mapped table, losing its rows, whereas LitePal
                // upgrades tables in place and keeps the data in columns that remain.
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

    /** A query on the rows that match conditions[0], whose ? take the rest. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /**
     * Writes the model's fields to its table: to its row when its id is set, else to a new row,
     * whose id the model then takes.
     */
    public static boolean save(LitePalSupport model) {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : fields(model.getClass())) {
                if (field.getName().equals("id")) {
                    idField = field;
                    continue;
                }
                Object value = field.get(model);
                if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
                else if (value instanceof Float || value instanceof Double)
                    values.put(field.getName(), ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(field.getName(), ((Number) value).longValue());
                else values.put(field.getName(), value == null ? null : value.toString());
            }
            String table = tableName(model.getClass().getName());
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) return database.update(table, values, "id = ?", new String[] {String.valueOf(id)}) > 0;
            id = database.insert(table, null, values);
            if (idField != null && id > 0) {
                boolean isInt = idField.getType() == int.class || idField.getType() == Integer.class;
                idField.set(model, isInt ? (Object) (int) id : (Object) id);
            }
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The matching rows in the given order, each made through the constructor that takes every field. */
    static <T> List<T> find(Class<T> modelClass, String[] conditions, String order) {
        String[] args = Arrays.copyOfRange(conditions, Math.min(1, conditions.length), conditions.length);
        List<Field> fields = fields(modelClass);
        Class<?>[] types = new Class<?>[fields.size()];
        for (int i = 0; i < types.length; i++) types[i] = fields.get(i).getType();
        List<T> found = new ArrayList<>();
        String where = conditions.length > 0 ? conditions[0] : null;
        try (Cursor cursor = database.query(tableName(modelClass.getName()), null, where, args, null, null, order)) {
            // Needs a constructor that takes every stored field in declaration order; LitePal
            // instead builds the object through a constructor with the fewest parameters and sets
            // the fields afterwards.
            Constructor<T> constructor = modelClass.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    int column = cursor.getColumnIndexOrThrow(fields.get(i).getName());
                    Class<?> t = types[i];
                    if (cursor.isNull(column) && !t.isPrimitive()) values[i] = null;
                    else if (t == long.class || t == Long.class) values[i] = cursor.getLong(column);
                    else if (t == int.class || t == Integer.class) values[i] = cursor.getInt(column);
                    else if (t == boolean.class || t == Boolean.class) values[i] = cursor.getInt(column) != 0;
                    else if (t == float.class || t == Float.class) values[i] = cursor.getFloat(column);
                    else if (t == double.class || t == Double.class) values[i] = cursor.getDouble(column);
                    else values[i] = cursor.getString(column);
                }
                found.add(constructor.newInstance(values));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass + " has no constructor that takes every field", e);
        }
        return found;
    }

    /** The class's stored fields (id among them), in the order they are declared. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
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
        for (Field field : fields(type)) {
            if (field.getName().equals("id")) continue;
            Class<?> t = field.getType();
            // Only int, long and boolean, boxed or not, become INTEGER, and only primitive float
            // and double become REAL; LitePal also gives short, Date and boxed Float or Double
            // numeric columns, which get TEXT here.
            String column = t == int.class || t == long.class || t == boolean.class || t == Integer.class || t == Long.class
                    || t == Boolean.class ? "INTEGER" : t == float.class || t == double.class ? "REAL" : "TEXT";
            sql.append(", ").append(field.getName()).append(' ').append(column);
        }
        return sql.append(')').toString();
    }
}
