/*
 * Each request is routed to one handler by its method and path joined with a space. Handlers run,
 * and JSON replies are serialised, under a single lock on the instance. A thrown Status comes back
 * as that status inside an HTTP 200 reply, and an unknown route likewise gives 404 inside an HTTP
 * 200 reply. Any other runtime failure gives HTTP 500. A byte[] result is sent raw as
 * application/octet-stream.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, the server behind MusicApi: an HTTP server on 127.0.0.1 that
 * answers every MusicApi endpoint with {status, data}. The catalogue (banners, home plates,
 * playlists, songs, singers, hot singers and words, lyrics, comments, the app config) comes from
 * stubs/backend/catalogue.json; users are made by login and found by the authorization header,
 * each with created and saved playlists, favourite and liked songs, subscribed singers and play
 * history. Comments, reports, feedback, uploads, FCM tokens and buried-point events are kept too.
 * The catalogue's images are the solid-colour placeholders in stubs/backend/images, served at
 * /images/<file>; "${backend}" in the catalogue stands for this server's own address.
 * Status 401 means not signed in, 404 not found, 5110 already done.
 */
public final class MusicBackend {
    private static final int USER_PLAYLIST_IDS = 10000;
    private static final int SEARCH_SONG_IDS = 100000;

    private final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final HttpServer server;
    private final JsonObject catalogue;
    private final Map<String, JsonObject> songs = new LinkedHashMap<>();
    private final Map<String, User> usersByLogin = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<Integer, UserPlaylist> userPlaylists = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<Integer, byte[]> uploads = new HashMap<>();
    /** Reports, feedback, FCM tokens and buried-point events, each as received. */
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final Map<String, String> fcmTokens = new LinkedHashMap<>();
    public final List<Map<String, Object>> events = new ArrayList<>();
    private int nextId = 1;

    private static final class User {
        final int userId;
        final Set<Integer> created = new LinkedHashSet<>();
        final Set<Integer> savedPlaylists = new LinkedHashSet<>();
        final Set<String> favouriteSongs = new LinkedHashSet<>();
        final Set<String> likedSongs = new LinkedHashSet<>();
        final Set<Integer> subscriptions = new LinkedHashSet<>();
        final LinkedHashSet<String> history = new LinkedHashSet<>();

        User(int userId) {
            this.userId = userId;
        }
    }

    private static final class UserPlaylist {
        final int id;
        final User owner;
        String title, intro, thumbnail, file;
        /** dataId of each entry, in adding order, to its song key. */
        final Map<Integer, String> entries = new LinkedHashMap<>();

        UserPlaylist(int id, User owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    /** A request's answer other than 200: its status goes back with no data. */
    private static final class Status extends RuntimeException {
        final int code;

        Status(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(Request request) throws IOException;
    }

    private final class Request {
        final Map<String, List<String>> params = new HashMap<>();
        final HttpExchange exchange;
        byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            body = exchange.getRequestBody().readAllBytes();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        String get(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        String require(String name) {
            String value = get(name);
            if (value == null) throw new Status(400);
            return value;
        }

        int integer(String name, int fallback) {
            String value = get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        List<String> all(String name) {
            return params.getOrDefault(name, List.of());
        }

        User userOrNull() {
            String token = exchange.getRequestHeaders().getFirst("authorization");
            return token == null ? null : sessions.get(token);
        }

        User user() {
            User user = userOrNull();
            if (user == null) throw new Status(401);
            return user;
        }

        String songKey() {
            return require("songId") + ":" + require("songType");
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();

    private MusicBackend(Path cataloguePath, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        catalogue = JsonParser.parseString(Files.readString(cataloguePath).replace("${backend}", url())).getAsJsonObject();
        for (JsonElement song : catalogue.getAsJsonArray("songs")) {
            JsonObject s = song.getAsJsonObject();
            songs.put(s.get("songId").getAsString() + ":" + s.get("songType").getAsString(), s);
        }
        for (JsonElement comment : catalogue.getAsJsonArray("comments")) {
            JsonObject c = comment.getAsJsonObject().deepCopy();
            c.addProperty("commentId", nextId++);
            c.addProperty("available", 1);
            c.addProperty("userId", 0);
            comments.add(c);
        }
        routes();
        try (DirectoryStream<Path> images = Files.newDirectoryStream(cataloguePath.resolveSibling("images"))) {
            for (Path image : images) {
                byte[] bytes = Files.readAllBytes(image);
                routes.put("GET /images/" + image.getFileName(), r -> bytes);
            }
        }
        server.createContext("/", this::serve);
        // Each exchange on its own thread: the server's default runs them all on its one
        // dispatcher thread, where a kept-alive or half-sent request stalls every other client.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server on 127.0.0.1 at port, a free one for 0. */
    public static MusicBackend start(Path catalogue, int port) throws IOException {
        return new MusicBackend(catalogue, port);
    }

    /** Runs the stand-in on its own: arguments are the catalogue path and the port. */
    public static void main(String[] args) throws IOException {
        MusicBackend backend = start(Paths.get(args.length > 0 ? args[0] : "stubs/backend/catalogue.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Backend stand-in at " + backend.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int httpStatus = 200;
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Handler handler = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (handler == null) throw new Status(404);
            Request request = new Request(exchange);
            Object data;
            synchronized (this) {
                data = handler.handle(request);
            }
            if (data instanceof byte[]) {
                send(exchange, 200, (byte[]) data, "application/octet-stream");
                return;
            }
            reply.put("status", 200);
            reply.put("data", data == null ? Map.of() : data);
        } catch (Status status) {
            reply.put("status", status.code);
            reply.put("data", null);
        } catch (RuntimeException e) {
            httpStatus = 500;
            reply.put("status", 500);
            reply.put("data", null);
        }
        byte[] body;
        // Written under the lock too, as the reply may hold lists that other handlers change.
        synchronized (this) {
            body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, httpStatus, body, "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void routes() {
        routes.put("POST /tyjq/configdata", r -> catalogue.get("config"));
        routes.put("POST /tyjq/equipment/user/type", r -> Map.of("type", catalogue.get("adUserType").getAsInt()));
        routes.put("POST /tyjq/common/login", this::login);
        routes.put("POST /tyjq/common/logout", r -> {
            r.user();
            sessions.remove(r.exchange.getRequestHeaders().getFirst("authorization"));
            return null;
        });
        routes.put("DELETE /tyjq/user/account/remove", r -> {
            User user = r.user();
            sessions.values().removeIf(u -> u == user);
            usersByLogin.values().removeIf(u -> u == user);
            userPlaylists.values().removeIf(p -> p.owner == user);
            return null;
        });
        routes.put("POST /tyjq/common/upload", this::upload);
        routes.put("GET /tyjq/common/file", r -> {
            byte[] file = uploads.get(r.integer("id", -1));
            if (file == null) throw new Status(404);
            return file;
        });
        routes.put("POST /tyjq/fcm/register/token", r -> {
            User user = r.userOrNull();
            fcmTokens.put(user == null ? r.exchange.getRequestHeaders().getFirst("uuid") : "user:" + user.userId,
                    r.require("fcmToken"));
            return null;
        });
        routes.put("POST /tyjq/common/feedback", r -> {
            User user = r.userOrNull();
            feedback.add(Map.of("userId", user == null ? "" : String.valueOf(user.userId), "content", r.require("content")));
            return null;
        });
        routes.put("POST /tyjq/common/report", r -> {
            reports.add(Map.of("userId", String.valueOf(r.user().userId), "content", r.require("content"),
                    "dataId", r.require("dataId"), "dataType", r.require("dataType")));
            return null;
        });
        routes.put("POST /tyjq/buriedpoint/save", r -> {
            Map<String, Object> event = new LinkedHashMap<>();
            for (String name : List.of("event", "bizId", "uuid", "regionCode")) event.put(name, r.get(name));
            event.put("extend", JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
            events.add(event);
            return null;
        });
        routes.put("POST /tyjq/common/share/url", r -> url() + "/share/" + encode(r.require("category")) + "/"
                + encode(r.require("bizId")) + "?shareTime=" + encode(r.require("shareTime")));
        routes.put("GET /tyjq/index/banner", r -> catalogue.get("banners"));
        routes.put("GET /tyjq/index/data", this::homeData);
        routes.put("GET /tyjq/recommend/song/page", r -> page(r, songsOf(r, catalogue.getAsJsonArray("recommendSongIds"))));
        routes.put("GET /tyjq/search/hot/singer", r -> singersOf(r, catalogue.getAsJsonArray("hotSingerIds")));
        routes.put("POST /tyjq/search/word", r -> {
            List<Object> words = new ArrayList<>();
            for (JsonElement word : catalogue.getAsJsonArray("hotWords")) words.add(Map.of("word", word.getAsString()));
            return words;
        });
        routes.put("GET /tyjq/singer/page", r -> page(r, findSingers(r, r.get("name"))));
        routes.put("POST /tyjq/search/singer", r -> page(r, findSingers(r, r.require("keyword"))));
        routes.put("GET /tyjq/song/page", r -> {
            int singerId = Integer.parseInt(r.require("singerId"));
            singer(singerId);
            List<Object> list = new ArrayList<>();
            for (JsonObject song : songs.values()) {
                if (song.has("singerId") && song.get("singerId").getAsInt() == singerId) list.add(song(r, song, null));
            }
            return page(r, list);
        });
        routes.put("GET /tyjq/song/detail", r -> song(r, knownSong(r.songKey()), null));
        routes.put("GET /tyjq/song/lyrics", r -> {
            JsonElement lyric = catalogue.getAsJsonObject("lyrics").get(r.require("videoId"));
            if (lyric != null) return Map.of("lyric", lyric.getAsString());
            for (JsonObject song : songs.values()) {
                if (song.get("videoId").getAsString().equals(r.require("videoId"))) return Map.of("lyric", "");
            }
            throw new Status(404);
        });
        routes.put("GET /tyjq/song/comment/list", r -> {
            int songId = Integer.parseInt(r.require("songId"));
            int songType = Integer.parseInt(r.require("songType"));
            List<Object> list = new ArrayList<>();
            for (JsonObject c : comments) {
                if (c.get("songId").getAsInt() == songId && c.get("songType").getAsInt() == songType) list.add(0, c);
            }
            return page(r, list);
        });
        routes.put("POST /tyjq/song/comment/save", r -> {
            User user = r.user();
            knownSong(r.songKey());
            JsonObject c = new JsonObject();
            c.addProperty("commentId", nextId++);
            c.addProperty("available", 1);
            c.addProperty("songId", Integer.parseInt(r.require("songId")));
            c.addProperty("songType", Integer.parseInt(r.require("songType")));
            c.addProperty("userId", user.userId);
            c.addProperty("nickname", nickname(user));
            c.addProperty("avatar", url() + "/images/avatar.png");
            c.addProperty("content", r.require("content"));
            c.addProperty("localTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comments.add(c);
            return null;
        });
        routes.put("GET /tyjq/playlist/page", r -> {
            Integer plateId = r.get("plateId") == null ? null : r.integer("plateId", 0);
            List<Object> list = new ArrayList<>();
            for (JsonElement p : catalogue.getAsJsonArray("playlists")) {
                JsonObject playlist = p.getAsJsonObject();
                if (plateId == null || playlist.get("plateId").getAsInt() == plateId) list.add(playlist(r, playlist, false));
            }
            return page(r, list);
        });
        routes.put("GET /tyjq/playlist/detail", r -> playlist(r, catalogPlaylist(r.integer("playlistId", -1)), true));
        routes.put("GET /tyjq/playlist/song/page", r ->
                page(r, songsOf(r, catalogPlaylist(r.integer("playlistId", -1)).getAsJsonArray("songIds"))));
        routes.put("GET /tyjq/playlist/video/page", r -> {
            List<Object> videos = new ArrayList<>();
            for (Object song : songsOf(r, catalogPlaylist(r.integer("playlistId", -1)).getAsJsonArray("songIds"))) {
                if (!((Map<?, ?>) song).get("videoId").toString().isEmpty()) videos.add(song);
            }
            return page(r, videos);
        });
        routes.put("POST /tyjq/user/playlist/favorite/save", r -> {
            catalogPlaylist(r.integer("playlistId", -1));
            if (!r.user().savedPlaylists.add(r.integer("playlistId", -1))) throw new Status(5110);
            return null;
        });
        routes.put("DELETE /tyjq/user/playlist/favorite/remove", r -> {
            if (!r.user().savedPlaylists.remove(r.integer("playlistId", -1))) throw new Status(404);
            return null;
        });
        routes.put("POST /tyjq/user/playlist/save", r -> {
            User user = r.user();
            UserPlaylist playlist = new UserPlaylist(USER_PLAYLIST_IDS + nextId++, user);
            edit(r, playlist);
            userPlaylists.put(playlist.id, playlist);
            user.created.add(playlist.id);
            return Map.of("playlistId", playlist.id);
        });
        routes.put("POST /tyjq/user/playlist/edit", r -> {
            edit(r, ownPlaylist(r, r.integer("userPlaylistId", -1)));
            return null;
        });
        routes.put("DELETE /tyjq/user/playlist/remove", r -> {
            UserPlaylist playlist = ownPlaylist(r, r.integer("userPlaylistId", -1));
            userPlaylists.remove(playlist.id);
            playlist.owner.created.remove(playlist.id);
            return null;
        });
        routes.put("GET /tyjq/user/playlist/all", this::allUserPlaylists);
        routes.put("GET /tyjq/user/playlist/detail", r -> {
            UserPlaylist playlist = ownPlaylist(r, r.integer("playlistId", -1));
            Map<String, Object> info = userPlaylistInfo(r, playlist);
            info.put("intro", playlist.intro);
            info.put("userPlayListId", playlist.id);
            return info;
        });
        routes.put("GET /tyjq/user/playlist/song/page", r -> page(r, entries(r, ownPlaylist(r, r.integer("userPlaylistId", -1)))));
        routes.put("POST /tyjq/user/playlist/song/add", r -> addToPlaylists(r, r.songKey(), r.all("userPlaylistId")));
        routes.put("POST /tyjq/search/playlist/song/add", r -> {
            String key = null;
            for (Map.Entry<String, JsonObject> e : songs.entrySet()) {
                if (e.getValue().get("videoId").getAsString().equals(r.require("videoId"))) key = e.getKey();
            }
            if (key == null) {
                JsonObject song = new JsonObject();
                song.addProperty("songId", SEARCH_SONG_IDS + nextId++);
                song.addProperty("songType", "2");
                song.addProperty("title", r.get("title"));
                song.addProperty("thumbnail", r.get("thumbnail"));
                song.addProperty("videoId", r.require("videoId"));
                song.addProperty("duration", r.integer("duration", 0));
                song.addProperty("viewCount", Long.parseLong(r.get("viewCount") == null ? "0" : r.get("viewCount")));
                key = song.get("songId").getAsString() + ":2";
                songs.put(key, song);
            }
            return addToPlaylists(r, key, r.all("parentId"));
        });
        routes.put("DELETE /tyjq/user/playlist/song/remove", r -> {
            int dataId = r.integer("dataId", -1);
            for (UserPlaylist playlist : userPlaylists.values()) {
                if (playlist.owner == r.user() && playlist.entries.remove(dataId) != null) return null;
            }
            throw new Status(404);
        });
        routes.put("POST /tyjq/user/song/favorite/save", r -> mark(r.user().favouriteSongs, knownKey(r), true));
        routes.put("DELETE /tyjq/user/song/favorite/remove", r -> mark(r.user().favouriteSongs, knownKey(r), false));
        routes.put("POST /tyjq/user/song/laud/save", r -> mark(r.user().likedSongs, knownKey(r), true));
        routes.put("DELETE /tyjq/user/song/laud/remove", r -> mark(r.user().likedSongs, knownKey(r), false));
        routes.put("GET /tyjq/user/song/favorite/page", r -> page(r, songsByKey(r, r.user().favouriteSongs)));
        routes.put("POST /tyjq/user/song/log/save", r -> {
            User user = r.user();
            String key = knownKey(r);
            user.history.remove(key);
            user.history.add(key);
            return null;
        });
        routes.put("GET /tyjq/user/song/log/Page", r -> page(r, songsByKey(r, r.user().history)));
        routes.put("GET /tyjq/user/singer/subscribe/list", r -> {
            List<Object> list = new ArrayList<>();
            for (int id : r.user().subscriptions) list.add(singer(r, singer(id)));
            return page(r, list);
        });
        routes.put("POST /tyjq/user/singer/subscribe/save", r -> {
            int id = r.integer("singerId", -1);
            singer(id);
            if (!r.user().subscriptions.add(id)) throw new Status(5110);
            return null;
        });
        routes.put("DELETE /tyjq/user/singer/subscribe/remove", r -> {
            if (!r.user().subscriptions.remove(r.integer("singerId", -1))) throw new Status(404);
            return null;
        });
    }

    private Object login(Request r) {
        String loginKey = r.require("loginType") + ":" + r.require("token");
        User user = usersByLogin.computeIfAbsent(loginKey, k -> new User(nextId++));
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.userId);
        info.put("nickname", nickname(user));
        info.put("avatar", url() + "/images/avatar.png");
        info.put("token", token);
        return info;
    }

    private Object upload(Request r) {
        r.user();
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Status(400);
        byte[] separator = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        int partStart = body.indexOf(new String(separator, StandardCharsets.ISO_8859_1));
        int headersEnd = body.indexOf("\r\n\r\n", partStart);
        int partEnd = body.indexOf("\r\n" + new String(separator, StandardCharsets.ISO_8859_1), headersEnd);
        if (partStart < 0 || headersEnd < 0 || partEnd < 0) throw new Status(400);
        String headers = body.substring(partStart, headersEnd);
        int nameAt = headers.indexOf("filename=\"");
        String name = nameAt < 0 ? "file" : headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
        int id = nextId++;
        uploads.put(id, Arrays.copyOfRange(r.body, headersEnd + 4, partEnd));
        return Map.of("file", "upload/" + id + "/" + name, "thumbnail", url() + "/tyjq/common/file?id=" + id);
    }

    private Object homeData(Request r) {
        List<Object> plates = new ArrayList<>();
        for (JsonElement p : catalogue.getAsJsonArray("plates")) {
            JsonObject plate = p.getAsJsonObject().deepCopy();
            List<Object> playlists = new ArrayList<>();
            for (JsonElement playlist : catalogue.getAsJsonArray("playlists")) {
                if (playlist.getAsJsonObject().get("plateId").getAsInt() == plate.get("plateId").getAsInt()) {
                    playlists.add(playlist(r, playlist.getAsJsonObject(), true));
                }
            }
            JsonElement singerIds = plate.remove("singerIds");
            Map<String, Object> info = gson.fromJson(plate, Map.class);
            info.put("playList", playlists);
            info.put("singerList", singerIds == null ? List.of() : singersOf(r, singerIds.getAsJsonArray()));
            plates.add(info);
        }
        return plates;
    }

    private Object allUserPlaylists(Request r) {
        User user = r.user();
        List<Object> created = new ArrayList<>();
        for (int id : user.created) created.add(userPlaylistInfo(r, userPlaylists.get(id)));
        List<Object> saved = new ArrayList<>();
        for (int id : user.savedPlaylists) {
            JsonObject playlist = catalogPlaylist(id);
            saved.add(Map.of("playlistId", id, "title", playlist.get("title").getAsString(),
                    "thumbnail", playlist.get("thumbnail").getAsString(), "num", playlist.getAsJsonArray("songIds").size()));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userPlaylist", created);
        info.put("favoritePlaylist", saved);
        info.put("favoritePlaylistNum", saved.size());
        info.put("favoriteSongNum", user.favouriteSongs.size());
        info.put("historySongNum", user.history.size());
        return info;
    }

    private Map<String, Object> userPlaylistInfo(Request r, UserPlaylist playlist) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("playlistId", playlist.id);
        info.put("title", playlist.title);
        info.put("thumbnail", playlist.thumbnail);
        info.put("num", playlist.entries.size());
        info.put("songList", entries(r, playlist));
        return info;
    }

    private void edit(Request r, UserPlaylist playlist) {
        if (r.get("title") != null) playlist.title = r.get("title");
        if (r.get("intro") != null) playlist.intro = r.get("intro");
        if (r.get("thumbnail") != null) playlist.thumbnail = r.get("thumbnail");
        if (r.get("file") != null) playlist.file = r.get("file");
    }

    private UserPlaylist ownPlaylist(Request r, int id) {
        UserPlaylist playlist = userPlaylists.get(id);
        if (playlist == null || playlist.owner != r.user()) throw new Status(404);
        return playlist;
    }

    private Object addToPlaylists(Request r, String key, List<String> playlistIds) {
        knownSong(key);
        if (playlistIds.isEmpty()) throw new Status(400);
        boolean added = false;
        for (String id : playlistIds) {
            UserPlaylist playlist = ownPlaylist(r, Integer.parseInt(id));
            if (!playlist.entries.containsValue(key)) {
                playlist.entries.put(nextId++, key);
                added = true;
            }
        }
        if (!added) throw new Status(5110);
        return null;
    }

    private List<Object> entries(Request r, UserPlaylist playlist) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : playlist.entries.entrySet()) list.add(song(r, songs.get(e.getValue()), e.getKey()));
        return list;
    }

    private Object mark(Set<String> set, String key, boolean add) {
        if (add ? !set.add(key) : !set.remove(key)) throw new Status(add ? 5110 : 404);
        return null;
    }

    private String knownKey(Request r) {
        knownSong(r.songKey());
        return r.songKey();
    }

    private JsonObject knownSong(String key) {
        JsonObject song = songs.get(key);
        if (song == null) throw new Status(404);
        return song;
    }

    private List<Object> songsOf(Request r, JsonArray songIds) {
        List<Object> list = new ArrayList<>();
        for (JsonElement id : songIds) list.add(song(r, knownSong(id.getAsString() + ":1"), null));
        return list;
    }

    /** The songs of keys, the last added first. */
    private List<Object> songsByKey(Request r, Set<String> keys) {
        List<Object> list = new ArrayList<>();
        for (String key : keys) list.add(0, song(r, songs.get(key), null));
        return list;
    }

    /** A song as SongInfo, with the caller's favourite and like flags. */
    private Map<String, Object> song(Request r, JsonObject song, Integer dataId) {
        Map<String, Object> info = gson.fromJson(song, Map.class);
        String key = song.get("songId").getAsString() + ":" + song.get("songType").getAsString();
        User user = r.userOrNull();
        info.put("singerName", song.has("singerId") ? singer(song.get("singerId").getAsInt()).get("name").getAsString() : "");
        info.put("isFavorite", user != null && user.favouriteSongs.contains(key) ? 1 : 0);
        info.put("isLaud", user != null && user.likedSongs.contains(key) ? 1 : 0);
        if (dataId != null) info.put("dataId", dataId);
        return info;
    }

    private JsonObject catalogPlaylist(int id) {
        for (JsonElement p : catalogue.getAsJsonArray("playlists")) {
            if (p.getAsJsonObject().get("playlistId").getAsInt() == id) return p.getAsJsonObject();
        }
        throw new Status(404);
    }

    /** A catalogue playlist as PlaylistInfo, with its songs when withSongs. */
    private Map<String, Object> playlist(Request r, JsonObject playlist, boolean withSongs) {
        Map<String, Object> info = gson.fromJson(playlist, Map.class);
        info.remove("songIds");
        User user = r.userOrNull();
        int id = playlist.get("playlistId").getAsInt();
        info.put("available", 1);
        info.put("isFavorite", user != null && user.savedPlaylists.contains(id) ? 1 : 0);
        info.put("songList", withSongs ? songsOf(r, playlist.getAsJsonArray("songIds")) : List.of());
        return info;
    }

    private JsonObject singer(int id) {
        for (JsonElement s : catalogue.getAsJsonArray("singers")) {
            if (s.getAsJsonObject().get("singerId").getAsInt() == id) return s.getAsJsonObject();
        }
        throw new Status(404);
    }

    /** A singer as SingerInfo, with song and subscriber counts and the caller's subscription. */
    private Map<String, Object> singer(Request r, JsonObject singer) {
        Map<String, Object> info = gson.fromJson(singer, Map.class);
        int id = singer.get("singerId").getAsInt();
        int songCount = 0;
        for (JsonObject song : songs.values()) {
            if (song.has("singerId") && song.get("singerId").getAsInt() == id) songCount++;
        }
        int subscribers = 0;
        for (User user : new LinkedHashSet<>(usersByLogin.values())) {
            if (user.subscriptions.contains(id)) subscribers++;
        }
        User user = r.userOrNull();
        info.put("available", 1);
        info.put("songNum", songCount);
        info.put("subscribeNum", subscribers);
        info.put("isSubscribe", user != null && user.subscriptions.contains(id) ? 1 : 0);
        return info;
    }

    private List<Object> singersOf(Request r, JsonArray ids) {
        List<Object> list = new ArrayList<>();
        for (JsonElement id : ids) list.add(singer(r, singer(id.getAsInt())));
        return list;
    }

    /** Singers whose name in any script holds the keyword, all of them for none. */
    private List<Object> findSingers(Request r, String keyword) {
        List<Object> list = new ArrayList<>();
        for (JsonElement s : catalogue.getAsJsonArray("singers")) {
            JsonObject singer = s.getAsJsonObject();
            boolean match = keyword == null || keyword.isEmpty();
            for (String field : List.of("name", "nameZh", "nameCht")) {
                if (!match && singer.get(field).getAsString().toLowerCase().contains(keyword.toLowerCase())) match = true;
            }
            if (match) list.add(singer(r, singer));
        }
        return list;
    }

    /** One page as ListData: current counts from 1, size -1 is everything. */
    private Map<String, Object> page(Request r, List<Object> all) {
        int current = Math.max(1, r.integer("current", 1));
        int size = r.integer("size", -1);
        List<Object> records = size < 0 ? all
                : all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("countId", null);
        page.put("current", current);
        page.put("hitCount", false);
        page.put("maxLimit", -1);
        page.put("optimizeCountSql", true);
        page.put("orders", List.of());
        page.put("pages", size <= 0 ? 1 : (all.size() + size - 1) / size);
        page.put("records", records);
        page.put("searchCount", true);
        page.put("size", size);
        page.put("total", all.size());
        return page;
    }

    private static String nickname(User user) {
        return "User " + user.userId;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
