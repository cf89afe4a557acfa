// Stand-in for the company server (see StubServer): its in-memory data, seeded from server/seed/*.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Tables of rows (name -> live synchronized list of maps), and an id counter. */
public class Store {
    private static final String SEED = "server/seed/";
    private static final Type ROW = new TypeToken<LinkedHashMap<String, Object>>() {}.getType();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private long nextId = 1000;

    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) {
            t = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
            tables.put(name, t);
        }
        return t;
    }

    public synchronized long nextId() {
        return ++nextId;
    }

    /** Merges every seed file found on the class path (server/seed/*.json): each a JSON object of table name -> array of rows. */
    void loadSeeds() throws Exception {
        for (String name : seedNames()) {
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED + name)) {
                if (in != null) merge(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
    }

    private void merge(JsonObject seed) {
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<Map<String, Object>> t = table(e.getKey());
            JsonArray rows = e.getValue().getAsJsonArray();
            for (JsonElement row : rows) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) whole(gson.fromJson(row, ROW));
                t.add(m);
                Object id = m.get("id");
                if (id instanceof Number && ((Number) id).longValue() > nextId) nextId = ((Number) id).longValue();
            }
        }
    }

    /** Whole numbers of the seed (Gson reads every number as a double) become longs: 1001, not 1001.0. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite()) {
            return ((Double) o).longValue();
        }
        if (o instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) e.setValue(whole(e.getValue()));
        }
        if (o instanceof List) {
            List<Object> list = (List<Object>) o;
            for (int i = 0; i < list.size(); i++) list.set(i, whole(list.get(i)));
        }
        return o;
    }

    private static TreeSet<String> seedNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = Store.class.getClassLoader().getResources(SEED);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                try (java.util.stream.Stream<Path> files = Files.list(Paths.get(url.toURI()))) {
                    files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".json")).forEach(names::add);
                }
            } else if ("jar".equals(url.getProtocol())) {
                String file = url.getPath().substring("file:".length(), url.getPath().indexOf('!'));
                try (JarFile jar = new JarFile(java.net.URLDecoder.decode(file, "UTF-8"))) {
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        String n = en.nextElement().getName();
                        if (n.startsWith(SEED) && n.endsWith(".json")) names.add(n.substring(SEED.length()));
                    }
                }
            }
        }
        return names;
    }
}
