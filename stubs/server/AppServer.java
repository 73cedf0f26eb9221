// Stand-in for the app's server: answers ApiService's endpoints on 127.0.0.1 from data.json and the learner's state.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    /** The learner. Only test code sets valid "0" (VIP), test 1 (guide unfinished) or pause 1. */
    public static class User {
        public int id = 1;
        public String nickName = "小读者";
        public int difficulty = 200;
        public int test;
        public String valid = "1";
        /** End of the membership, shown while valid is "0". */
        public String courseEndTime = LocalDate.now().plusYears(1).toString();
        public int pause;
        public int readTime, notListenNum;
        public double readingCapability;
    }

    /** One reading of an article: submitted once perception > 0. */
    static class Read {
        int id, aid, perception;
        long duration;
        double accuracy, clickRatio, before, after;
        LocalDate date = LocalDate.now();
        Set<String> taps = new LinkedHashSet<>();
    }

    /** An article of data.json; title and text mark phrases with [ ]. */
    static class Art {
        JsonObject o;
        int id, type, difficulty, wordNum;
        String title, text;
    }

    public final User user = new User();
    public final JsonObject data;
    /** SMS codes by vcid; each is accepted once. */
    public final Map<String, String> sms = new HashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Read> reads = new ArrayList<>();
    final Map<Integer, Art> arts = new LinkedHashMap<>();
    final List<Integer> tested = new ArrayList<>();
    final int[] votes = new int[6];
    final Random rnd = new Random();
    final Gson gson = new Gson();
    final HttpServer http;

    static final DateTimeFormatter DOT = DateTimeFormatter.ofPattern("yyyy.M.d");

    public AppServer(int port) {
        try {
            data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        for (JsonElement e : data.getAsJsonArray("articles")) {
            Art a = new Art();
            a.o = e.getAsJsonObject();
            a.id = a.o.get("id").getAsInt();
            a.type = a.o.get("type").getAsInt();
            a.difficulty = a.o.get("difficulty").getAsInt();
            a.title = a.o.get("title").getAsString().replaceAll("[\\[\\]]", "");
            a.text = a.o.get("text").getAsString().replaceAll("[\\[\\]]", "");
            a.wordNum = (int) a.text.chars().filter(AppServer::han).count();
            arts.put(a.id, a);
        }
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 18723).start();
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        String body;
        if (path.equals("video/guide.mp4")) {
            // a plain two-second placeholder clip
            body = null;
            type = "video/mp4";
        } else if (path.equals("agreement.html")) {
            body = data.get("agreement").getAsString();
            type = "text/html; charset=utf-8";
        } else {
            Object env;
            try {
                synchronized (this) {
                    env = m("code", 200, "msg", "success", "data", answer(path, q));
                }
            } catch (Fail f) {
                env = m("code", f.code, "msg", f.getMessage());
            } catch (RuntimeException e) {
                env = m("code", 500, "msg", "请求有误: " + e);
            }
            body = gson.toJson(env);
        }
        byte[] out = body == null ? Files.readAllBytes(Path.of("stubs/server/guide.mp4")) : body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    Object answer(String p, Map<String, String> q) {
        LocalDate today = LocalDate.now();
        return switch (p) {
            case "user/getDetail" -> {
                user.readTime = (int) reads.stream().mapToLong(r -> r.duration).sum();
                user.readingCapability = capability();
                user.notListenNum = (int) done().count();
                yield user;
            }
            case "homePage/info" -> {
                int[] c = checkIn();
                yield m("clickTips", data.get("clickTips"), "continuousCheckIn", c[0], "historyCheckIn", c[1], "stopCheckIn", c[2],
                        "readDuration", secs(today), "vipDisplay", user.pause == 1 ? 1 : -1, "aboutToPause", data.get("aboutToPause"));
            }
            case "config/appUpdateInfo" -> data.get("update");
            // type 1 re-reads the level; 0 leaves out what was read
            case "article/getUnreadAllList" -> page(arts.values().stream().filter(a -> group(a.difficulty) == group(user.difficulty)
                    && ("1".equals(q.get("type")) || done().noneMatch(r -> r.aid == a.id))).map(this::item), q);
            case "article/getReadAllList" -> page(recent().stream(), q);
            case "article/getArticleDetail" -> {
                if (!"0".equals(user.valid) || user.pause == 1) throw new Fail(403, "会员权益不可用");
                yield detail(art(q.get("id")));
            }
            case "readDetail/recordTime" -> {
                Art a = art(q.get("aid"));
                Read r = q.containsKey("readDetailId") ? read(q.get("readDetailId")) : null;
                if (r == null) {
                    r = new Read();
                    r.id = reads.size() + 1;
                    r.aid = a.id;
                    reads.add(r);
                }
                if (q.containsKey("readDuration")) r.duration = Long.parseLong(q.get("readDuration"));
                if (q.containsKey("accuracy")) r.accuracy = ratio(q.get("accuracy"));
                if (q.containsKey("clickRatio")) r.clickRatio = Double.parseDouble(q.get("clickRatio").replace(',', '.'));
                if (q.containsKey("perception") && r.perception < 1) {
                    r.before = capability();
                    r.perception = num(q, "perception");
                    r.after = capability();
                }
                yield m("readDetailId", r.id);
            }
            case "word/WordDetail" -> {
                String w = q.get("word");
                List<Object> list = explain(w);
                Read r = q.containsKey("readDetailId") ? read(q.get("readDetailId")) : null;
                if (r != null) r.taps.add(w);
                yield m("word", w, "wordDetailList", list);
            }
            case "word/recordWordFeedback", "article/recordArticleFeedback" -> {
                q.put("path", p);
                feedback.add(q);
                yield "";
            }
            case "growth/readCompleteInfo" -> complete(read(q.get("readDetailId")));
            case "growth/getRecord" -> growth("2".equals(q.get("type")));
            case "growth/classificationData" -> {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("types")) {
                    int t = e.getAsJsonObject().get("id").getAsInt();
                    List<Read> rs = done().filter(r -> arts.get(r.aid).type == t).collect(Collectors.toList());
                    list.add(m("articleTypeName", e.getAsJsonObject().get("name").getAsString(), "readArticleTotal", rs.size(),
                            "readTimeTotal", rs.stream().mapToLong(r -> r.duration).sum(), "effectivelyReadArticleTotal", good(rs)));
                }
                List<Read> rs = done().collect(Collectors.toList());
                yield m("readArticleNum", rs.size(), "readTime", reads.stream().mapToLong(r -> r.duration).sum(), "readWordNum", words(rs),
                        "effectivelyReadArticles", good(rs), "classificationArticleList", list);
            }
            case "wordHologram/getWordHologramTotal" -> {
                Map<String, int[]> h = holo();
                long known = h.values().stream().filter(v -> v[1] == 0).count();
                yield m("totalReadWords", h.values().stream().mapToInt(v -> v[0]).sum(), "uniqueReadWords", h.size(),
                        "recognizedWords", known, "consolidateWords", h.size() - known);
            }
            case "wordHologram/getReadWord" -> {
                List<Object> all = holo().entrySet().stream().sorted((x, y) -> y.getValue()[0] - x.getValue()[0])
                        .map(e -> m("word", e.getKey(), "readTotal", e.getValue()[0], "clickTotal", e.getValue()[1])).collect(Collectors.toList());
                int size = Math.max(1, num(q, "size")), from = Math.min(all.size(), (Math.max(1, num(q, "page")) - 1) * size);
                yield m("list", all.subList(from, Math.min(all.size(), from + size)), "pages", (all.size() + size - 1) / size);
            }
            case "difficulty/getDifficultyListInfo" -> data.get("levels");
            case "difficulty/changeDifficultyVerify" -> Math.abs(group(num(q, "difficulty")) - group(user.difficulty)) > 1
                    ? "所选难度与当前难度相差一个等级以上，文章可能过难或过易，确定更换吗？" : "";
            case "difficulty/changeDifficulty" -> user.difficulty = num(q, "difficulty");
            case "lexile/getLexileComparison" -> {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("comparison")) {
                    JsonArray a = e.getAsJsonArray();
                    list.add(m("oldLexile", a.get(0), "newLexile", a.get(1), "lexile", a.get(2)));
                }
                yield list;
            }
            case "algorithm/changeTestByUserId" -> {
                user.difficulty = num(q, "difficulty");
                user.test = 0;
                yield "";
            }
            case "algorithm/inUseRetest" -> "";
            case "algorithm/completeGuiding" -> {
                user.test = 0;
                yield "";
            }
            // the test article: the one nearest the learner's level not tested before
            case "algorithm/getDetectArticle" -> {
                if (tested.containsAll(arts.keySet())) tested.clear();
                yield detail(arts.values().stream().filter(a -> !tested.contains(a.id))
                        .min(Comparator.comparingInt(a -> Math.abs(a.difficulty - user.difficulty))).get());
            }
            case "algorithm/getGuidingArticle" -> detail(arts.get(data.get("guide").getAsInt()));
            // verdict: one level up when right and easy, down when wrong or hard
            case "algorithm/determine" -> {
                Art a = art(q.get("aid"));
                int v = num(q, "perception"), i = levels().indexOf(a.difficulty);
                double acc = ratio(q.get("accuracy"));
                tested.add(a.id);
                if (v >= 1 && v <= 5) votes[v]++;
                votes[0] = 1;
                i += acc >= 0.75 && v <= 2 ? 1 : acc < 0.5 || v >= 4 ? -1 : 0;
                yield feedbackData(levels().get(Math.max(0, Math.min(levels().size() - 1, i))));
            }
            case "algorithm/retest" -> feedbackData(user.difficulty);
            case "homePage/getAppVideo" -> "http://127.0.0.1:" + http.getAddress().getPort() + "/video/guide.mp4";
            case "library/articleTypeList" -> data.get("types");
            case "library/articleList" -> page(arts.values().stream().filter(a -> a.type == num(q, "type")).map(this::item), q);
            case "goods/applist" -> data.get("goods");
            // an order that is never paid
            case "pay/wx/app/createOrder" -> {
                int g = num(q, "goodsId");
                if (data.getAsJsonArray("goods").asList().stream().noneMatch(x -> x.getAsJsonObject().get("id").getAsInt() == g))
                    throw new Fail(404, "商品不存在");
                String ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + ts + orders.size(), nonce = Long.toHexString(rnd.nextLong());
                orders.add(m("goodsId", g));
                JsonObject pay = data.getAsJsonObject("pay");
                yield m("appId", pay.get("appId"), "partnerId", pay.get("partnerId"), "prepayId", prepay, "packageValue", "Sign=WXPay",
                        "nonceStr", nonce, "timeStamp", ts, "sign", Integer.toHexString((prepay + nonce + ts).hashCode()).toUpperCase());
            }
            case "sms/sendCode" -> {
                String vcid = Long.toHexString(rnd.nextLong()), code = String.format("%06d", rnd.nextInt(1000000));
                sms.put(vcid, code);
                System.out.println("SMS code for " + q.get("phoneNumber") + ": " + code);
                yield vcid;
            }
            case "userPause/openTime" -> {
                String code = sms.get(q.get("vcid"));
                if (code == null || !code.equals(q.get("verifyCode"))) throw new Fail(1002, "验证码错误");
                sms.remove(q.get("vcid"));
                user.pause = 0;
                yield true;
            }
            case "hear/getNotListenList" -> m("list", done().map(r -> {
                Art a = arts.get(r.aid);
                return m("title", a.title, "cover", "", "allAudioUrl", "", "questionList", questions(a, "lq"),
                        "difficulty", a.difficulty, "readTime", r.date.toString(), "goOverTime", "");
            }).collect(Collectors.toList()));
            default -> throw new Fail(404, "无此接口: " + p);
        };
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static boolean han(int c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    static int num(Map<String, String> q, String k) {
        try {
            return Integer.parseInt(q.get(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "r/n" as a fraction. */
    static double ratio(String s) {
        String[] a = s == null ? new String[0] : s.split("/");
        return a.length == 2 && !a[1].equals("0") ? Double.parseDouble(a[0]) / Double.parseDouble(a[1]) : 0;
    }

    static int speed(int words, long secs) {
        return secs > 0 ? (int) Math.round(words * 60.0 / secs) : 0;
    }

    Art art(String id) {
        Art a = arts.get(id == null ? 0 : Integer.parseInt(id));
        if (a == null) throw new Fail(404, "文章不存在");
        return a;
    }

    Read read(String id) {
        return reads.stream().filter(r -> String.valueOf(r.id).equals(id)).findFirst().orElse(null);
    }

    Stream<Read> done() {
        return reads.stream().filter(r -> r.perception > 0);
    }

    int words(List<Read> rs) {
        return rs.stream().mapToInt(r -> arts.get(r.aid).wordNum).sum();
    }

    static int good(List<Read> rs) {
        return (int) rs.stream().filter(r -> r.accuracy >= 0.75).count();
    }

    long secs(LocalDate d) {
        return reads.stream().filter(r -> r.date.equals(d)).mapToLong(r -> r.duration).sum();
    }

    /** Each submitted read adds a tenth of its difficulty times accuracy times the share of words not tapped. */
    double capability() {
        return Math.round(done().mapToDouble(r -> arts.get(r.aid).difficulty * r.accuracy * (1 - Math.min(1, r.clickRatio))).sum()) / 10.0;
    }

    List<Integer> levels() {
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("levels"))
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("lexileList")) l.add(v.getAsInt());
        return l;
    }

    /** Index of the level group holding a lexile value. */
    int group(int v) {
        JsonArray g = data.getAsJsonArray("levels");
        for (int i = 0; i < g.size(); i++) {
            JsonArray l = g.get(i).getAsJsonObject().getAsJsonArray("lexileList");
            if (v <= l.get(l.size() - 1).getAsInt()) return i;
        }
        return g.size() - 1;
    }

    /** The days with 15 minutes of reading or more are check-in days. */
    TreeSet<LocalDate> signDays() {
        TreeSet<LocalDate> s = new TreeSet<>();
        for (Read r : reads) if (secs(r.date) >= 900) s.add(r.date);
        return s;
    }

    /** Continuous check-in days (up to today or yesterday), all check-in days, days since the last. */
    int[] checkIn() {
        TreeSet<LocalDate> s = signDays();
        LocalDate today = LocalDate.now(), d = s.contains(today) ? today : today.minusDays(1);
        int run = 0;
        for (; s.contains(d); d = d.minusDays(1)) run++;
        return new int[]{run, s.size(), run > 0 || s.isEmpty() ? 0 : (int) ChronoUnit.DAYS.between(s.last(), today)};
    }

    Map<String, Object> page(Stream<?> items, Map<String, String> q) {
        List<?> all = items.collect(Collectors.toList());
        int size = q.containsKey("size") ? Math.max(1, num(q, "size")) : 20, from = Math.min(all.size(), (Math.max(1, num(q, "page")) - 1) * size);
        return m("list", all.subList(from, Math.min(all.size(), from + size)), "hasNextPage", from + size < all.size());
    }

    /** Words as the app takes them: a phrase is one bean (phrase 2), other characters one each, a line break "\n\n". */
    static List<Object> cut(String s) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '[') {
                int j = s.indexOf(']', i);
                l.add(m("word", s.substring(i + 1, j), "phrase", 2));
                i = j;
            } else l.add(han(c) ? m("word", String.valueOf(c)) : m("word", c == '\n' ? "\n\n" : String.valueOf(c), "wordType", -1));
        }
        return l;
    }

    /** Questions of data.json: title, options, then the 1-based answer. */
    static List<Object> questions(Art a, String key) {
        List<Object> l = new ArrayList<>();
        if (a.o.has(key)) for (JsonElement e : a.o.getAsJsonArray(key)) {
            JsonArray q = e.getAsJsonArray();
            List<Object> opts = new ArrayList<>();
            for (int k = 1; k < q.size() - 1; k++) opts.add(cut(q.get(k).getAsString()));
            l.add(m("title", cut(q.get(0).getAsString()), "options", opts, "answer", q.get(q.size() - 1).getAsInt()));
        }
        return l;
    }

    Map<String, Object> item(Art a) {
        JsonObject t = data.getAsJsonArray("types").get(a.type - 1).getAsJsonObject();
        return m("id", a.id, "title", a.title, "difficulty", a.difficulty, "wordNum", a.wordNum, "stage", a.o.get("stage").getAsString(),
                "typeName", t.get("name").getAsString(), "appRgba", t.get("rgba").getAsString());
    }

    Map<String, Object> detail(Art a) {
        Map<String, Object> d = item(a);
        d.putAll(m("titleWords", cut(a.o.get("title").getAsString()), "contentWords", cut(a.o.get("text").getAsString()), "questionList", a.o.has("q") ? questions(a, "q") : null));
        return d;
    }

    /** The last submitted read of each article, newest first. */
    List<Object> recent() {
        List<Object> l = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (int i = reads.size() - 1; i >= 0; i--) {
            Read r = reads.get(i);
            if (r.perception < 1 || !seen.add(r.aid)) continue;
            Map<String, Object> x = item(arts.get(r.aid));
            int sp = speed(arts.get(r.aid).wordNum, r.duration);
            double c = r.clickRatio * 100;
            x.putAll(m("readDate", r.date.toString(), "readTime", String.valueOf(r.duration), "accuracy", r.accuracy, "clickRatio", r.clickRatio,
                    "wordReadSpeed", sp, "wordReadSpeedColor", sp < 150 ? 1 : sp < 250 ? 2 : 3, "evaluate", r.perception,
                    "color", c < 2 ? 1 : c < 7 ? 2 : c < 12 ? 3 : c < 20 ? 4 : 5));
            l.add(x);
        }
        return l;
    }

    String dict(String w) {
        JsonElement e = data.getAsJsonObject("dict").get(w);
        return e == null ? null : e.getAsString();
    }

    /** Readings of a word: "pinyin:meaning|..."; a phrase given by its meaning alone takes its characters' first pinyin. */
    List<Object> explain(String w) {
        String e = dict(w);
        if (e == null) throw new Fail(404, "暂未收录“" + w + "”");
        List<Object> l = new ArrayList<>();
        for (String s : e.split("\\|")) {
            int i = s.indexOf(':');
            String py = i >= 0 ? s.substring(0, i) : w.chars().mapToObj(c -> dict(Character.toString(c)).split(":")[0]).collect(Collectors.joining(" "));
            l.add(m("phonetic", py, "paraphrase", s.substring(i + 1)));
        }
        return l;
    }

    /** Per character read: {times read in submitted reads, times tapped}. */
    Map<String, int[]> holo() {
        Map<String, int[]> h = new LinkedHashMap<>();
        done().forEach(r -> {
            Art a = arts.get(r.aid);
            (a.title + a.text).chars().filter(AppServer::han).forEach(c -> h.computeIfAbsent(Character.toString(c), k -> new int[2])[0]++);
            for (String w : r.taps) w.chars().mapToObj(Character::toString).filter(h::containsKey).forEach(c -> h.get(c)[1]++);
        });
        return h;
    }

    Object complete(Read r) {
        if (r == null || r.perception < 1) throw new Fail(404, "阅读记录不存在");
        Art a = arts.get(r.aid);
        List<Object> all = new ArrayList<>(), base = new ArrayList<>(), improve = new ArrayList<>();
        for (String w : r.taps) {
            Map<String, Object> x = m("clickWord", w, "pronunciation", ((Map<?, ?>) explain(w).get(0)).get("phonetic"));
            all.add(x);
            (w.length() > 1 ? improve : base).add(x);
        }
        // readDuration is today's reading, for the day's medals
        return m("clickRatio", r.clickRatio, "accuracy", r.accuracy, "readSpeed", speed(a.wordNum, r.duration), "readDuration", secs(LocalDate.now()),
                "clickWordList", all, "baseClickWord", base, "improveClickWord", improve, "readingCapability", r.after,
                "beforeReadingCapability", r.before, "titleWords", cut(a.o.get("title").getAsString()),
                "readWordTips", r.clickRatio > 0.12 ? "这篇文章你点击的生字较多，可以适当降低阅读难度值哦~" : "");
    }

    Object growth(boolean week) {
        LocalDate today = LocalDate.now(), from = week || reads.isEmpty() ? today.minusDays(week ? 6 : 0) : reads.get(0).date;
        List<Object> dates = new ArrayList<>(), nums = new ArrayList<>(), speeds = new ArrayList<>(), totals = new ArrayList<>(), goods = new ArrayList<>();
        List<Read> rs = new ArrayList<>();
        long time = 0;
        for (LocalDate d = from; !d.isAfter(today); d = d.plusDays(1)) {
            LocalDate day = d;
            List<Read> dr = done().filter(r -> r.date.equals(day)).collect(Collectors.toList());
            rs.addAll(dr);
            time += secs(d);
            dates.add(d.toString());
            nums.add(words(dr));
            speeds.add(speed(words(dr), dr.stream().mapToLong(r -> r.duration).sum()));
            totals.add(dr.size());
            goods.add(good(dr));
        }
        int[] c = checkIn();
        return m("continuousCheckIn", c[0], "historyCheckIn", c[1], "stopCheckIn", c[2],
                "signInRecord", signDays().stream().map(d -> m("readDate", d.format(DOT))).collect(Collectors.toList()),
                "growthInfo", m("wordReadSpeed", speed(words(rs), rs.stream().mapToLong(r -> r.duration).sum()), "readTime", time, "readWordNum", words(rs)),
                "growthCurve", m("readDates", dates, "readWordNums", nums, "wordReadSpeeds", speeds,
                        "readArticleTotal", totals, "effectivelyReadArticles", goods));
    }

    /** A level with the learner's test votes (perception 1..5; id 1 once a test was judged). */
    Object feedbackData(int level) {
        return m("difficulty", level, "lexileDetectionDomain", m("id", votes[0],
                "tooEasy", votes[1], "easy", votes[2], "okay", votes[3], "hard", votes[4], "tooHard", votes[5]));
    }
}
