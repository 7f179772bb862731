/*
 * Converts between JSON and objects with one shared default Gson. fromJson passes a null string
 * through as null and casts the parsed result to the boxed form of the requested class. toJson
 * writes the value with the adapter for its runtime class into a StringWriter. It sets leniency,
 * HTML escaping and null serialization on the JsonWriter for the write and restores them
 * afterwards.
 */
package cn.valvario.pms.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Json与对象之间的转换
 */
public final class GsonUtils {

    private static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
        Object object;
        if (json == null) {
            object = null;
        } else {
            object = gson.fromJson(json, classOfT);
        }
        // Primitives.wrap turns int.class into Integer.class, so asking for a primitive type casts
        // to its wrapper instead of throwing ClassCastException.
        return Primitives.wrap(classOfT).cast(object);
    }

    public static <T> String toJson(T src) {
        // src must be non-null; the adapter is chosen from the runtime class rather than T, so
        // subclass fields are written too.
        Class type = src.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = gson.newJsonWriter((Writer) stringWriter);
            TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) type));
            boolean oldLenient = jsonWriter.isLenient();
            jsonWriter.setLenient(true);
            boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
            // A default Gson escapes HTML characters and omits null fields, and these two calls
            // carry those choices onto the writer.
            jsonWriter.setHtmlSafe(gson.htmlSafe());
            boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
            jsonWriter.setSerializeNulls(gson.serializeNulls());
            try {
                adapter.write(jsonWriter, src);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (AssertionError e) {
                // Rethrown with a version label prefixed to the message, keeping the original
                // error as the cause.
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
            } finally {
                // Restored in finally, so the writer's flags return to their prior state even when
                // writing throws.
                jsonWriter.setLenient(oldLenient);
                jsonWriter.setHtmlSafe(oldHtmlSafe);
                jsonWriter.setSerializeNulls(oldSerializeNulls);
            }
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return stringWriter.toString();
    }

}
