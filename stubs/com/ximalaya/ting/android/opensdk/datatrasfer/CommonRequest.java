// Stand-in for the audio SDK's request client together with the server it talks to: answers from
// the catalogue shipped beside it (catalogue.json, read from the class path). Each request filters,
// orders and pages the catalogue by its own parameters and answers later on the main thread;
// a request missing what it needs, or naming what the catalogue lacks, answers through onError.
// Covers are the small images in covers/ beside it, handed out as class-path (file:) URLs.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;
import com.ximalaya.ting.android.opensdk.model.live.program.Program;
import com.ximalaya.ting.android.opensdk.model.live.program.ProgramList;
import com.ximalaya.ting.android.opensdk.model.live.provinces.Province;
import com.ximalaya.ting.android.opensdk.model.live.provinces.ProvinceList;
import com.ximalaya.ting.android.opensdk.model.live.radio.City;
import com.ximalaya.ting.android.opensdk.model.live.radio.CityList;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioCategory;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioCategoryList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioListByCategory;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class CommonRequest {
    private static final int ERR_NOT_INIT = 1;
    private static final int ERR_PARAM = 400;
    private static final int ERR_UNKNOWN = 404;
    private static final int ERR_SERVER = 500;
    private static final int DEFAULT_COUNT = 20;
    private static final int DEFAULT_LIKE_COUNT = 3;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String LAST_END = "23:59";
    // The schedules are the stations' local (Beijing) time.
    private static final TimeZone STATION_TIME = TimeZone.getTimeZone("GMT+8:00");

    private static final CommonRequest INSTANCE = new CommonRequest();
    private static JSONObject catalogue;

    private Context context;
    private String appKey;
    private String packId;
    private String appSecret;

    private CommonRequest() {
    }

    public static CommonRequest getInstanse() {
        return INSTANCE;
    }

    public void setAppkey(String appKey) {
        this.appKey = appKey;
    }

    public void setPackid(String packId) {
        this.packId = packId;
    }

    /** Requests are answered only after init, which needs the app key set first. */
    public void init(Context context, String appSecret) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // This stub stores the secret, like the pack id, but never reads it, so no request is
        // signed with it. The SDK's client signs its requests to the open platform with the app
        // secret.
        this.appSecret = appSecret;
    }

    // ---- live radio --------------------------------------------------------------------------

    /** radio_type 1 country, 2 province (needs province_code), 3 net; page, count. */
    public static void getRadios(Map<String, String> specificParams, IDataCallBack<RadioList> callback) {
        answer(specificParams, callback, new Server<RadioList>() {
            @Override
            public RadioList answer(Map<String, String> p) throws Exception {
                long type = number(p, "radio_type", null);
                if (type < 1 || type > 3) {
                    throw new Refused(ERR_PARAM, "radio_type must be 1, 2 or 3");
                }
                String province = type == 2 ? provincePart(required(p, "province_code")) : null;
                List<JSONArray> found = new ArrayList<>();
                for (JSONArray r : rows("radios")) {
                    if (r.getLong(2) == type && (province == null || provincePart(r.getString(3)).equals(province))) {
                        found.add(r);
                    }
                }
                Page<JSONArray> page = page(found, p);
                return new RadioList(radios(page.items), page.totalPage);
            }
        });
    }

    public static void getProvinces(Map<String, String> specificParams, IDataCallBack<ProvinceList> callback) {
        answer(specificParams, callback, new Server<ProvinceList>() {
            @Override
            public ProvinceList answer(Map<String, String> p) throws Exception {
                List<Province> provinces = new ArrayList<>();
                for (JSONArray r : rows("provinces")) {
                    provinces.add(new Province(r.getLong(0), r.getString(1)));
                }
                return new ProvinceList(provinces);
            }
        });
    }

    /** The cities of province_code. */
    public static void getCitys(Map<String, String> specificParams, IDataCallBack<CityList> callback) {
        answer(specificParams, callback, new Server<CityList>() {
            @Override
            public CityList answer(Map<String, String> p) throws Exception {
                String province = provincePart(required(p, "province_code"));
                List<City> cities = new ArrayList<>();
                for (JSONArray r : rows("provinces")) {
                    if (provincePart(r.getString(0)).equals(province)) {
                        JSONArray list = r.getJSONArray(2);
                        for (int i = 0; i < list.length(); i++) {
                            cities.add(new City(list.getJSONArray(i).getInt(0), list.getJSONArray(i).getString(1)));
                        }
                    }
                }
                return new CityList(cities);
            }
        });
    }

    /** The radios of city_code; page, count. */
    public static void getRadiosByCity(Map<String, String> specificParams, IDataCallBack<RadioList> callback) {
        answer(specificParams, callback, new Server<RadioList>() {
            @Override
            public RadioList answer(Map<String, String> p) throws Exception {
                long city = number(p, "city_code", null);
                Page<JSONArray> page = page(radioRows(4, city), p);
                return new RadioList(radios(page.items), page.totalPage);
            }
        });
    }

    public static void getRadioCategory(Map<String, String> specificParams, IDataCallBack<RadioCategoryList> callback) {
        answer(specificParams, callback, new Server<RadioCategoryList>() {
            @Override
            public RadioCategoryList answer(Map<String, String> p) throws Exception {
                List<RadioCategory> categories = new ArrayList<>();
                for (JSONArray r : rows("radioCategories")) {
                    categories.add(new RadioCategory(r.getLong(0), r.getString(1)));
                }
                return new RadioCategoryList(categories);
            }
        });
    }

    /** The radios of radio_category_id; page, count. */
    public static void getRadiosByCategory(Map<String, String> specificParams, IDataCallBack<RadioListByCategory> callback) {
        answer(specificParams, callback, new Server<RadioListByCategory>() {
            @Override
            public RadioListByCategory answer(Map<String, String> p) throws Exception {
                long category = number(p, "radio_category_id", null);
                find("radioCategories", category, "radio category");
                Page<JSONArray> page = page(radioRows(5, category), p);
                return new RadioListByCategory(radios(page.items), page.totalPage);
            }
        });
    }

    /** The radio_count most played radios of all kinds, most played first, as one page. */
    public static void getRankRadios(Map<String, String> specificParams, IDataCallBack<RadioList> callback) {
        answer(specificParams, callback, new Server<RadioList>() {
            @Override
            public RadioList answer(Map<String, String> p) throws Exception {
                long count = number(p, "radio_count", null);
                if (count < 1) {
                    throw new Refused(ERR_PARAM, "radio_count must be at least 1");
                }
                List<JSONArray> all = rows("radios");
                Collections.sort(all, byPlayCount(6));
                List<JSONArray> top = all.subList(0, (int) Math.min(count, all.size()));
                return new RadioList(radios(top), top.isEmpty() ? 0 : 1);
            }
        });
    }

    /** Radios whose name contains q: an exact name first, then the most played; page, count. */
    public static void getSearchedRadios(Map<String, String> specificParams, IDataCallBack<RadioList> callback) {
        answer(specificParams, callback, new Server<RadioList>() {
            @Override
            public RadioList answer(Map<String, String> p) throws Exception {
                String q = required(p, "q");
                Page<JSONArray> page = page(search(rows("radios"), q, 6), p);
                return new RadioList(radios(page.items), page.totalPage);
            }
        });
    }

    /** The day's schedule of radio_id; weekday 0 Sunday .. 6 Saturday, today when left out. */
    public static void getSchedules(Map<String, String> specificParams, IDataCallBack<ScheduleList> callback) {
        answer(specificParams, callback, new Server<ScheduleList>() {
            @Override
            public ScheduleList answer(Map<String, String> p) throws Exception {
                JSONArray radio = find("radios", number(p, "radio_id", null), "radio");
                long weekday = number(p, "weekday", (long) today().get(Calendar.DAY_OF_WEEK) - 1);
                if (weekday < 0 || weekday > 6) {
                    throw new Refused(ERR_PARAM, "weekday must be 0 (Sunday) to 6 (Saturday)");
                }
                String key = programmeKey(radio, (int) weekday);
                JSONArray slots = catalogue().getJSONObject("programmes").getJSONArray(key);
                List<Schedule> day = new ArrayList<>();
                for (int i = 0; i < slots.length(); i++) {
                    String end = i + 1 < slots.length() ? slots.getJSONArray(i + 1).getString(0) : LAST_END;
                    Program program = new Program(slots.getJSONArray(i).getString(1));
                    day.add(new Schedule(radio.getLong(0) * 1000 + weekday * 100 + i,
                            slots.getJSONArray(i).getString(0), end, program, radio.getLong(0), radio.getString(1)));
                }
                return new ScheduleList(day);
            }
        });
    }

    /** The programmes of radio_id, weekday ones then weekend ones, each once. */
    public static void getProgram(Map<String, String> specificParams, IDataCallBack<ProgramList> callback) {
        answer(specificParams, callback, new Server<ProgramList>() {
            @Override
            public ProgramList answer(Map<String, String> p) throws Exception {
                JSONArray radio = find("radios", number(p, "radio_id", null), "radio");
                Map<String, Program> programmes = new LinkedHashMap<>();
                for (int weekday : new int[]{1, 0}) {
                    String key = programmeKey(radio, weekday);
                    JSONArray slots = catalogue().getJSONObject("programmes").getJSONArray(key);
                    for (int i = 0; i < slots.length(); i++) {
                        String name = slots.getJSONArray(i).getString(1);
                        if (!programmes.containsKey(name)) {
                            programmes.put(name, new Program(name));
                        }
                    }
                }
                return new ProgramList(new ArrayList<>(programmes.values()));
            }
        });
    }

    // ---- albums and tracks -------------------------------------------------------------------

    public static void getCategories(Map<String, String> specificParams, IDataCallBack<CategoryList> callback) {
        answer(specificParams, callback, new Server<CategoryList>() {
            @Override
            public CategoryList answer(Map<String, String> p) throws Exception {
                List<Category> categories = new ArrayList<>();
                for (JSONArray r : rows("categories")) {
                    categories.add(new Category(r.getLong(0), r.getString(1)));
                }
                return new CategoryList(categories);
            }
        });
    }

    /** The album tags (type 0, the default) of category_id; there are no track tags (type 1). */
    public static void getTags(Map<String, String> specificParams, IDataCallBack<TagList> callback) {
        answer(specificParams, callback, new Server<TagList>() {
            @Override
            public TagList answer(Map<String, String> p) throws Exception {
                JSONArray category = find("categories", number(p, "category_id", null), "category");
                long type = number(p, "type", 0L);
                if (type != 0 && type != 1) {
                    throw new Refused(ERR_PARAM, "type must be 0 (album tags) or 1 (track tags)");
                }
                List<Tag> tags = new ArrayList<>();
                JSONArray names = category.getJSONArray(2);
                // With type 1 this stub answers an empty list, where the real service answers with
                // the category's track tags.
                for (int i = 0; type == 0 && i < names.length(); i++) {
                    tags.add(new Tag(names.getString(i)));
                }
                return new TagList(tags);
            }
        });
    }

    /**
     * The albums of category_id, of tag_name when given; calc_dimension 1 (hottest, the default)
     * and 3 (most played) order by play count, 2 newest first; page, count.
     */
    public static void getAlbumList(Map<String, String> specificParams, IDataCallBack<AlbumList> callback) {
        answer(specificParams, callback, new Server<AlbumList>() {
            @Override
            public AlbumList answer(Map<String, String> p) throws Exception {
                long category = number(p, "category_id", null);
                find("categories", category, "category");
                String tag = p.get("tag_name");
                long dimension = number(p, "calc_dimension", 1L);
                if (dimension < 1 || dimension > 3) {
                    throw new Refused(ERR_PARAM, "calc_dimension must be 1, 2 or 3");
                }
                List<JSONArray> found = new ArrayList<>();
                for (JSONArray a : rows("albums")) {
                    if (a.getLong(3) == category && (tag == null || tag.isEmpty() || tag.equals(a.getString(4)))) {
                        found.add(a);
                    }
                }
                Collections.sort(found, byPlayCount(dimension == 2 ? 7 : 5));
                Page<JSONArray> page = page(found, p);
                return new AlbumList(albums(page.items), page.totalPage);
            }
        });
    }

    /** Albums whose title contains q: an exact title first, then the most played; page, count. */
    public static void getSearchedAlbums(Map<String, String> specificParams, IDataCallBack<SearchAlbumList> callback) {
        answer(specificParams, callback, new Server<SearchAlbumList>() {
            @Override
            public SearchAlbumList answer(Map<String, String> p) throws Exception {
                String q = required(p, "q");
                Page<JSONArray> page = page(search(rows("albums"), q, 5), p);
                return new SearchAlbumList(albums(page.items), page.totalPage);
            }
        });
    }

    /**
     * like_count albums (3 by default) to recommend: each category's most played in turn, then
     * each one's next, in the catalogue's category order.
     */
    public static void getGuessLikeAlbum(Map<String, String> specificParams, IDataCallBack<GussLikeAlbumList> callback) {
        answer(specificParams, callback, new Server<GussLikeAlbumList>() {
            @Override
            public GussLikeAlbumList answer(Map<String, String> p) throws Exception {
                long count = number(p, "like_count", (long) DEFAULT_LIKE_COUNT);
                if (count < 1) {
                    throw new Refused(ERR_PARAM, "like_count must be at least 1");
                }
                List<List<JSONArray>> perCategory = new ArrayList<>();
                for (JSONArray c : rows("categories")) {
                    List<JSONArray> own = new ArrayList<>();
                    for (JSONArray a : rows("albums")) {
                        if (a.getLong(3) == c.getLong(0)) {
                            own.add(a);
                        }
                    }
                    Collections.sort(own, byPlayCount(5));
                    perCategory.add(own);
                }
                List<JSONArray> picked = new ArrayList<>();
                for (int round = 0; picked.size() < count; round++) {
                    int before = picked.size();
                    for (List<JSONArray> own : perCategory) {
                        if (round < own.size() && picked.size() < count) {
                            picked.add(own.get(round));
                        }
                    }
                    if (picked.size() == before) {
                        break;
                    }
                }
                return new GussLikeAlbumList(albums(picked));
            }
        });
    }

    /**
     * The tracks of album_id, "<album> 第N集" for N from 1 to its include_track_count, in sort
     * order asc (the default) or desc; page, count.
     */
    public static void getTracks(Map<String, String> specificParams, IDataCallBack<TrackList> callback) {
        answer(specificParams, callback, new Server<TrackList>() {
            @Override
            public TrackList answer(Map<String, String> p) throws Exception {
                JSONArray album = find("albums", number(p, "album_id", null), "album");
                String sort = p.containsKey("sort") ? p.get("sort") : "asc";
                if (!"asc".equals(sort) && !"desc".equals(sort)) {
                    throw new Refused(ERR_PARAM, "sort must be asc or desc");
                }
                long albumId = album.getLong(0);
                int total = album.getInt(6);
                List<Integer> order = new ArrayList<>();
                for (int i = 0; i < total; i++) {
                    order.add(i);
                }
                Page<Integer> page = page(order, p);
                String cover = cover(albumId);
                List<Track> tracks = new ArrayList<>();
                for (int orderNum : page.items) {
                    int episode = "asc".equals(sort) ? orderNum + 1 : total - orderNum;
                    // Earlier episodes are played more; the album's plays are shared out among them.
                    long plays = album.getLong(5) * 2 * (total - episode + 1) / ((long) total * (total + 1));
                    int seconds = 300 + (int) ((albumId * 31 + episode * 97) % 1500);
                    tracks.add(new Track(albumId * 10000 + episode, album.getString(1) + " 第" + episode + "集",
                            orderNum, plays, (album.getLong(7) + episode - 1) * DAY_MS, seconds, cover));
                }
                return new TrackList(album.getString(1), album.getString(2), cover, tracks, total, page.totalPage);
            }
        });
    }

    // ---- the server's workings ---------------------------------------------------------------

    private interface Server<T> {
        T answer(Map<String, String> params) throws Exception;
    }

    /** A request the server turns down. */
    private static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Page<T> {
        final List<T> items;
        final int totalPage;

        Page(List<T> items, int totalPage) {
            this.items = items;
            this.totalPage = totalPage;
        }
    }

    private static <T> void answer(Map<String, String> params, final IDataCallBack<T> callback, Server<T> server) {
        Handler main = new Handler(Looper.getMainLooper());
        int code;
        String message;
        try {
            if (INSTANCE.context == null || INSTANCE.appKey == null) {
                throw new Refused(ERR_NOT_INIT, "not initialised: setAppkey and init come first");
            }
            final T result = server.answer(params == null ? new HashMap<String, String>() : new HashMap<>(params));
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
            return;
        } catch (Refused e) {
            code = e.code;
            message = e.getMessage();
        } catch (Exception e) {
            code = ERR_SERVER;
            message = String.valueOf(e);
        }
        final int errorCode = code;
        final String errorMessage = message;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    private static synchronized JSONObject catalogue() throws IOException, JSONException {
        if (catalogue == null) {
            InputStream in = CommonRequest.class.getResourceAsStream("catalogue.json");
            if (in == null) {
                throw new IOException("catalogue.json is not on the class path");
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                catalogue = new JSONObject(bytes.toString("UTF-8"));
            } finally {
                in.close();
            }
        }
        return catalogue;
    }

    private static List<JSONArray> rows(String key) throws IOException, JSONException {
        JSONArray array = catalogue().getJSONArray(key);
        List<JSONArray> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rows.add(array.getJSONArray(i));
        }
        return rows;
    }

    /** The row of key whose first field is id, or a refusal naming what was not found. */
    private static JSONArray find(String key, long id, String what) throws Exception {
        for (JSONArray r : rows(key)) {
            if (r.getLong(0) == id) {
                return r;
            }
        }
        throw new Refused(ERR_UNKNOWN, "no " + what + " " + id);
    }

    private static String required(Map<String, String> p, String name) throws Refused {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused(ERR_PARAM, "missing parameter " + name);
        }
        return value.trim();
    }

    /** A whole-number parameter; absent means fallback, or a refusal when fallback is null. */
    private static long number(Map<String, String> p, String name, Long fallback) throws Refused {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) {
            if (fallback == null) {
                throw new Refused(ERR_PARAM, "missing parameter " + name);
            }
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused(ERR_PARAM, name + " is not a number: " + value);
        }
    }

    /** page (from 1) of count (20 by default) items; a page past the last is empty. */
    private static <T> Page<T> page(List<T> all, Map<String, String> p) throws Refused {
        long page = number(p, "page", 1L);
        long count = number(p, "count", (long) DEFAULT_COUNT);
        if (page < 1 || count < 1) {
            throw new Refused(ERR_PARAM, "page and count must be at least 1");
        }
        int totalPage = (int) ((all.size() + count - 1) / count);
        long from = (page - 1) * count;
        if (from >= all.size()) {
            return new Page<>(new ArrayList<T>(), totalPage);
        }
        return new Page<>(new ArrayList<>(all.subList((int) from, (int) Math.min(from + count, all.size()))), totalPage);
    }

    /** The two leading digits of a division code name its province: 110000, 1100 and 1105 are all Beijing. */
    private static String provincePart(String code) throws Refused {
        if (!code.matches("\\d{2,}")) {
            throw new Refused(ERR_PARAM, "not a province code: " + code);
        }
        return code.substring(0, 2);
    }

    private static Comparator<JSONArray> byPlayCount(final int field) {
        return new Comparator<JSONArray>() {
            @Override
            public int compare(JSONArray a, JSONArray b) {
                int c = Long.compare(b.optLong(field), a.optLong(field));
                return c != 0 ? c : Long.compare(a.optLong(0), b.optLong(0));
            }
        };
    }

    /** Rows whose name (field 1) contains q, the exact name first, then by play count. */
    private static List<JSONArray> search(List<JSONArray> all, final String q, int playCountField) {
        final Comparator<JSONArray> byPlays = byPlayCount(playCountField);
        List<JSONArray> found = new ArrayList<>();
        for (JSONArray r : all) {
            if (r.optString(1).contains(q)) {
                found.add(r);
            }
        }
        Collections.sort(found, new Comparator<JSONArray>() {
            @Override
            public int compare(JSONArray a, JSONArray b) {
                int c = Boolean.compare(!q.equals(a.optString(1)), !q.equals(b.optString(1)));
                return c != 0 ? c : byPlays.compare(a, b);
            }
        });
        return found;
    }

    private static Calendar today() {
        return Calendar.getInstance(STATION_TIME);
    }

    /** The programme list a radio follows on a weekday: its category's, the weekend one on 0 and 6. */
    private static String programmeKey(JSONArray radio, int weekday) throws IOException, JSONException {
        String key = String.valueOf(radio.getLong(5));
        boolean weekend = weekday == 0 || weekday == 6;
        return weekend && catalogue().getJSONObject("programmes").has(key + "w") ? key + "w" : key;
    }

    private static int minutes(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    /** The catalogue's radio rows whose column holds the value (4 city, 5 radio category). */
    private static List<JSONArray> radioRows(int column, long value) throws IOException, JSONException {
        List<JSONArray> found = new ArrayList<>();
        for (JSONArray r : rows("radios")) {
            if (r.getLong(column) == value) {
                found.add(r);
            }
        }
        return found;
    }

    private static List<Radio> radios(List<JSONArray> rows) throws IOException, JSONException {
        Calendar now = today();
        int weekday = now.get(Calendar.DAY_OF_WEEK) - 1;
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        List<Radio> radios = new ArrayList<>();
        for (JSONArray r : rows) {
            // The programme on air now: the last one of today's list that has started.
            JSONArray slots = catalogue().getJSONObject("programmes").getJSONArray(programmeKey(r, weekday));
            String onAir = slots.getJSONArray(0).getString(1);
            for (int i = 0; i < slots.length(); i++) {
                if (minutes(slots.getJSONArray(i).getString(0)) <= minute) {
                    onAir = slots.getJSONArray(i).getString(1);
                }
            }
            radios.add(new Radio(r.getLong(0), r.getString(1), onAir, r.getLong(6), cover(r.getLong(0))));
        }
        return radios;
    }

    private static List<Album> albums(List<JSONArray> rows) throws JSONException {
        List<Album> albums = new ArrayList<>();
        for (JSONArray a : rows) {
            albums.add(new Album(a.getLong(0), a.getString(1), a.getString(2), a.getLong(5), a.getLong(6), cover(a.getLong(0))));
        }
        return albums;
    }

    /** One of the six plain covers beside this class, picked by id. */
    private static String cover(long id) {
        URL url = CommonRequest.class.getResource("covers/c" + (id % 6) + ".png");
        return url == null ? null : url.toString();
    }
}
