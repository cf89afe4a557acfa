package com.cyrotec.mutone.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson in one place: beans to JSON (the socket messages, cached beans) and back.
 */
public class JsonUtils {
    /**
     * Gson instances are thread-safe, so one is shared by every caller.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonList(List<?> list) {
        return GSON.toJson(list);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** The list that a JSON array holds; null when the text is no JSON array. */
    public static <T> List<T> parseList(String json, Class<T> type) {
        try {
            JsonElement element = new JsonParser().parse(json);
            // A JSON object or a single value gives null, not a one-item list.
            if (!element.isJsonArray()) return null;
            JsonArray array = element.getAsJsonArray();
            List<T> list = new ArrayList<>();
            for (JsonElement item : array) {
                // Each item is converted on its own into the given type.
                list.add(GSON.fromJson(item, type));
            }
            return list;
        } catch (JsonSyntaxException | IllegalStateException e) {
            return null;
        }
    }
}
