/* Stand-in for LitePal's LitePal: a small ORM over android.database.sqlite, configured by assets/litepal.xml. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * litepal.xml: {@code <litepal><dbname value=".."/><version value=".."/><list><mapping class=".."/></list></litepal>}.
 * Each mapped class gets a table named after its simple name, with an autoincrement "id" and one column per
 * non-static, non-transient field: numbers, booleans (0/1) and Date (millis) as INTEGER/REAL, String as TEXT,
 * anything else (e.g. List) as Gson JSON text. A field named id/_id mirrors the row id. Conditions are
 * {where clause with ? placeholders, args...}.
 */
public class LitePal {
    private static final Gson GSON = new Gson();
    private static Context context;
    private static SQLiteOpenHelper helper;

    /** Call once from Application.onCreate; a second call (a new Application) drops the old connection. */
    public static synchronized void initialize(Context ctx) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        context = ctx.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All rows, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, "id", null);
    }

    /** The row with the highest id, or null when the table is empty. */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, "id desc", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database().delete(modelClass.getSimpleName(), clause(conditions), args(conditions));
    }

    /** For LitePalSupport.save: inserts every column and returns the new row id. */
    public static long insertRow(LitePalSupport model) throws Exception {
        long id = database().insertOrThrow(model.getClass().getSimpleName(), null, values(model, false));
        for (Field field : fields(model.getClass())) {
            if (isId(field)) {
                field.set(model, field.getType() == long.class || field.getType() == Long.class ? (Object) id : (Object) (int) id);
            }
        }
        return id;
    }

    /** For LitePalSupport: updates the matching rows with all columns, or only the non-default ones. */
    public static int updateRows(LitePalSupport model, boolean nonDefaultOnly, String... conditions) {
        ContentValues values = values(model, nonDefaultOnly);
        if (values.size() == 0) {
            return 0;
        }
        return database().update(model.getClass().getSimpleName(), values, clause(conditions), args(conditions));
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database().query(modelClass.getSimpleName(), null, clause(conditions), args(conditions),
                null, null, orderBy, limit)) {
            List<Field> fields = fields(modelClass);
            Field baseObjId = LitePalSupport.class.getDeclaredField("baseObjId");
            baseObjId.setAccessible(true);
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                baseObjId.set(model, id);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(isId(field) ? "id" : field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, read(cursor, index, field));
                    }
                }
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal cannot build " + modelClass.getName(), e);
        }
        return rows;
    }

    private static synchronized SQLiteDatabase database() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            String name = "litepal";
            int version = 1;
            List<Class<?>> mapped = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("dbname".equals(parser.getName())) {
                        name = parser.getAttributeValue(null, "value").trim();
                    } else if ("version".equals(parser.getName())) {
                        version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                    } else if ("mapping".equals(parser.getName())) {
                        mapped.add(Class.forName(parser.getAttributeValue(null, "class").trim(), false,
                                context.getClassLoader()));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("LitePal cannot read assets/litepal.xml", e);
            }
            helper = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    onUpgrade(db, 0, 0);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    for (Class<?> modelClass : mapped) {
                        syncTable(db, modelClass);
                    }
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** Creates the table, or adds the columns it lacks. */
    private static void syncTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = modelClass.getSimpleName();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (Field field : fields(modelClass)) {
            if (!isId(field) && !existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + field.getName() + "\" " + sqlType(field.getType()));
            }
        }
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static boolean isId(Field field) {
        Class<?> type = field.getType();
        return (field.getName().equalsIgnoreCase("id") || field.getName().equalsIgnoreCase("_id"))
                && (type == int.class || type == long.class || type == Integer.class || type == Long.class);
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type.isPrimitive() && type != char.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return "TEXT";
    }

    private static ContentValues values(Object model, boolean nonDefaultOnly) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                String column = field.getName();
                if (isId(field) || nonDefaultOnly && isDefault(value)) {
                    continue;
                }
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).longValue());
                } else if (value instanceof String || value instanceof Character) {
                    values.put(column, value.toString());
                } else if (value instanceof Date) {
                    values.put(column, ((Date) value).getTime());
                } else {
                    values.put(column, GSON.toJson(value, field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** null, false, 0 and '\0' are defaults: LitePal's updateAll leaves such fields alone. */
    private static boolean isDefault(Object value) {
        return value == null || Boolean.FALSE.equals(value) || Character.valueOf('\0').equals(value)
                || value instanceof Number && ((Number) value).doubleValue() == 0;
    }

    private static Object read(Cursor cursor, int index, Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            return text.isEmpty() ? '\0' : text.charAt(0);
        } else if (type == String.class) {
            return cursor.getString(index);
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        }
        return GSON.fromJson(cursor.getString(index), field.getGenericType());
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
