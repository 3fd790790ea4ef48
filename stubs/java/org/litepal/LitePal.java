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
import java.util.List;

/**
 * litepal.xml: {@code <litepal><dbname value=".."/><version value=".."/><list><mapping class=".."/></list></litepal>}.
 * Each mapped class gets a table named after its simple name, with an autoincrement "id" and one column per
 * non-static, non-transient field: int as INTEGER, double as REAL, String as TEXT, anything else (e.g. List)
 * as Gson JSON text. The tables are made with the database; there is no upgrade. An int field named id/_id
 * mirrors the row id. Conditions are {where clause with ? placeholders, args...}.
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
                field.set(model, (int) id);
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
                    // Only dbname, version and mapping are read here; LitePal's storage and cases
                    // settings in litepal.xml have no effect in this stub.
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
                    for (Class<?> modelClass : mapped) {
                        createTable(db, modelClass);
                    }
                }

                // Empty in this stub, unlike LitePal, which alters the mapped tables to match the
                // model classes when the version in litepal.xml goes up; here a higher version
                // leaves every table as it was.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!isId(field)) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            }
        }
        db.execSQL(sql.append(")").toString());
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
                && (type == int.class || type == Integer.class);
    }

    /**
     * Only int and double get numeric columns here, and every other type gets TEXT; LitePal gives
     * long, float, boolean and Date fields their own column types, while this stub stores them as
     * JSON text.
     */
    private static String sqlType(Class<?> type) {
        if (type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class) {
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
                } else if (value instanceof Double) {
                    values.put(column, (Double) value);
                } else if (value instanceof Integer) {
                    values.put(column, (Integer) value);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else {
                    // LitePal does not write JSON into the row: it keeps collections of basic
                    // types in a separate table and does not store fields of unsupported types.
                    // This stub writes any such value as Gson JSON into its own column.
                    values.put(column, GSON.toJson(value, field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** null and 0 are defaults: LitePal's updateAll leaves such fields alone. */
    private static boolean isDefault(Object value) {
        return value == null || value instanceof Number && ((Number) value).doubleValue() == 0;
    }

    private static Object read(Cursor cursor, int index, Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == String.class) {
            return cursor.getString(index);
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
