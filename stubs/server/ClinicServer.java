/*
 * STAND-IN, not part of the app: a small stand-in for the clinic's backend (base path /api/api/) and
 * the SMS gateway (base path /api/), which can't be had. Written from the app's callers
 * (app/network/api/ApiService.java, SmsApiService.java and the screens that read the replies).
 * It stores for real, in memory: doctors come from stubs/server/doctors.tsv, the health-tips
 * catalogue from stubs/server/health-tips.tsv, patients from `register`, visits from `create-*visit`,
 * and every SMS goes into an outbox that is also printed to stdout. JDK only, loopback only.
 *
 * Run from the project root:  java stubs/server/ClinicServer.java 8080   (0 = any free port)
 *
 * Every answer is HTTP 200 with a JSON object {"response":"success"|"failed","message":...,...}.
 * Login failures carry a plain message (LoginActivity toasts optString("message")); register and
 * visit failures carry {"field":["error"]} (SignUp5Activity.observeResponse toasts the first string
 * of each array). Unknown paths answer 200 {"response":"failed","message":"unknown path ..."}.
 *
 * Patient-list rule (our design; the app only names the tabs, MainActivity.java:98,158,178):
 * a patient's next_visit_date is the day her next check-up is due. `register` sets it to the
 * registration day (she is seen that day), each create-*visit sets it to the date the visit form
 * computed. Today = next_visit_date is today; Pending = it is before today, or empty (due and not
 * seen); Completed = it is after today (the visit that was due is done, the next is not due yet).
 * Dates are compared as yyyy-MM-dd; a dd-MM-yyyy value is read as well.
 *
 * Visit status: a patient starts with first_visit_status..eighth_visit_status = "0" (not done, like
 * miscarriage "0"); a post to create-<ordinal>visit sets <ordinal>_visit_status to the `status` the
 * form sends (the app always sends "complete") and next_visit_date to the form's value.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class ClinicServer {
    static final String[] ORDINALS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth"};

    private final HttpServer http;
    private final List<Map<String, Object>> doctors = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> tips = new LinkedHashMap<>();
    private final List<Map<String, Object>> patients = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> visits = new HashMap<>(); // ordinal -> records
    private final List<String> outbox = new ArrayList<>();
    private int nextPatientId = 1, nextVisitId = 1;

    public static void main(String[] args) throws IOException {
        ClinicServer server = start(Integer.parseInt(args.length > 0 ? args[0] : "0"));
        System.out.println("ClinicServer listening on http://127.0.0.1:" + server.port() + "/ port " + server.port());
    }

    public static ClinicServer start(int port) throws IOException {
        return start(port, Path.of("stubs", "server"));
    }

    public static ClinicServer start(int port, Path dataDir) throws IOException {
        return new ClinicServer(port, dataDir);
    }

    private ClinicServer(int port, Path dataDir) throws IOException {
        String[] dk = {"id", "name", "phone", "password", "email", "qualification", "specialization"};
        for (String[] row : readTsv(dataDir.resolve("doctors.tsv"))) {
            Map<String, Object> d = new LinkedHashMap<>();
            for (int i = 0; i < dk.length; i++) d.put(dk[i], i < row.length ? row[i] : "");
            d.put("id", Long.parseLong(row[0]));
            doctors.add(d);
        }
        for (String[] row : readTsv(dataDir.resolve("health-tips.tsv"))) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", Long.parseLong(row[1]));
            t.put("title", row[2]);
            t.put("desc", row[3]);
            t.put("links", row[4]);
            tips.computeIfAbsent(row[0], k -> new ArrayList<>()).add(t);
        }
        for (String o : ORDINALS) visits.put(o, new ArrayList<>());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public synchronized List<String> outbox() { return new ArrayList<>(outbox); }

    static List<String[]> readTsv(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            rows.add(line.split("\t", -1));
        }
        return rows;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), body);
        } catch (Exception e) {
            answer = failed("bad request: " + e.getMessage());
        }
        byte[] out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    synchronized Map<String, Object> route(String method, String path, String rawQuery, String body) {
        if (method.equals("GET") && path.equals("/api/sendmessage.php")) return sendMessage(rawQuery);
        if (!path.startsWith("/api/api/")) return failed("unknown path " + method + " " + path);
        String[] p = path.substring("/api/api/".length()).split("/");
        String name = p[0];
        boolean post = method.equals("POST"), get = method.equals("GET");
        if (post && p.length == 1 && name.equals("login-doctor")) return loginDoctor(form(body));
        if (post && p.length == 1 && name.equals("login")) return loginPatient(form(body));
        if (post && p.length == 1 && name.equals("register")) return register(Json.object(body));
        if (post && p.length == 2 && name.equals("user-update")) return updateUser(p[1], Json.object(body));
        if (get && p.length == 3 && name.equals("patient-list")) return patientList(p[1], p[2]);
        if (get && p.length == 2 && name.equals("health-tips")) return healthTips(p[1]);
        for (String o : ORDINALS) {
            String create = o.equals("first") ? "create-fvisit" : "create-" + o + "visit";
            if (post && p.length == 1 && name.equals(create)) return createVisit(o, Json.object(body));
            if (get && p.length == 2 && name.equals("get-" + o + "visit")) return getVisits(o, p[1]);
        }
        return failed("unknown path " + method + " " + path);
    }

    // ---------------------------------------------------------------- endpoints

    Map<String, Object> loginDoctor(Map<String, String> f) {
        for (Map<String, Object> d : doctors) {
            if (d.get("phone").equals(f.get("phone")) && d.get("password").equals(f.get("password"))) {
                Map<String, Object> data = new LinkedHashMap<>(d);
                data.remove("password");
                return success("Login successful", "data", data);
            }
        }
        return failed("Invalid phone or password");
    }

    Map<String, Object> loginPatient(Map<String, String> f) {
        Map<String, Object> p = patientByPhone(f.get("phone"));
        String pw = f.getOrDefault("password", "");
        if (p == null || pw.isEmpty() || !pw.equals(str(p.get("uhid")))) return failed("Invalid phone or password");
        return success("Login successful", "user", p);
    }

    Map<String, Object> register(Map<String, Object> b) {
        String phone = str(b.get("phone")), uhid = str(b.get("uhid"));
        if (phone.isEmpty()) return failedFields("phone", "The phone field is required.");
        if (uhid.isEmpty()) return failedFields("uhid", "The uhid field is required.");
        if (patientByPhone(phone) != null) return failedFields("phone", "The phone has already been taken.");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", (long) nextPatientId++);
        // An empty field is stored and returned as null, which is what the app's readers expect: it
        // sends "" for an unanswered one (e.g. diabetes), its summaries treat only null ("null") as absent.
        b.forEach((k, v) -> { if (!k.equals("id")) p.put(k, "".equals(v) ? null : v); });
        for (Map<String, Object> d : doctors) {
            if (str(d.get("id")).equals(str(b.get("doctor_id")))) p.putIfAbsent("doctor_name", d.get("name"));
        }
        // The app nests the full-term and abortion rows inside obstetric_history; the patient list
        // also carries them flat, the three arrays app/model/PatientRecord.java:92 takes.
        List<Object> fullterm = new ArrayList<>(), abortion = new ArrayList<>();
        if (!(p.get("obstetric_history") instanceof List)) p.put("obstetric_history", new ArrayList<>());
        for (Object h : (List<?>) p.get("obstetric_history")) {
            if (h instanceof Map && ((Map<?, ?>) h).get("obstetric_fullterm") instanceof List) fullterm.addAll((List<?>) ((Map<?, ?>) h).get("obstetric_fullterm"));
            if (h instanceof Map && ((Map<?, ?>) h).get("obstetric_abortion") instanceof List) abortion.addAll((List<?>) ((Map<?, ?>) h).get("obstetric_abortion"));
        }
        p.putIfAbsent("obstetric_fullterm", fullterm);
        p.putIfAbsent("obstetric_abortion", abortion);
        for (String o : ORDINALS) p.put(o + "_visit_status", "0");
        p.put("miscarriage", "0");
        p.put("next_visit_date", LocalDate.now().toString());
        p.put("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        patients.add(p);
        return success("Patient registered successfully", "data", p);
    }

    Map<String, Object> updateUser(String id, Map<String, Object> b) {
        Map<String, Object> p = patientById(id);
        if (p == null) return failed("No patient with id " + id);
        for (String k : new String[]{"name", "phone", "husband_name", "age", "education", "miscarriage"}) {
            if (b.containsKey(k)) p.put(k, b.get(k));
        }
        return success("Patient updated successfully", "data", p);
    }

    Map<String, Object> patientList(String doctorId, String tab) {
        if (!List.of("Today", "Pending", "Completed").contains(tab)) return failed("unknown list " + tab + " (Today, Pending, Completed)");
        String today = LocalDate.now().toString();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : patients) {
            if (!str(p.get("doctor_id")).equals(doctorId)) continue;
            String next = isoDate(str(p.get("next_visit_date")));
            int c = next.isEmpty() ? -1 : next.compareTo(today);
            String in = c == 0 ? "Today" : c < 0 ? "Pending" : "Completed";
            if (in.equals(tab)) out.add(p);
        }
        return success("Patient list", "data", out);
    }

    Map<String, Object> createVisit(String ordinal, Map<String, Object> b) {
        Map<String, Object> p = patientById(str(b.get("user_id")));
        if (p == null) return failedFields("user_id", "The selected user id is invalid.");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", (long) nextVisitId++);
        b.forEach((k, v) -> { if (!k.equals("id")) r.put(k, v); });
        r.put("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        visits.get(ordinal).add(r);
        p.put(ordinal + "_visit_status", b.containsKey("status") ? b.get("status") : "complete");
        if (!str(b.get("next_visit_date")).isEmpty()) p.put("next_visit_date", b.get("next_visit_date"));
        String title = Character.toUpperCase(ordinal.charAt(0)) + ordinal.substring(1);
        return success(title + " visit saved successfully", "data", r);
    }

    Map<String, Object> getVisits(String ordinal, String patientId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : visits.get(ordinal)) if (str(r.get("user_id")).equals(patientId)) out.add(r);
        return success(out.isEmpty() ? "No visits" : "Visits", "data", out);
    }

    Map<String, Object> healthTips(String category) {
        List<Map<String, Object>> list = tips.get(category);
        if (list == null) return failed("No health tips for " + category);
        return success("Health tips", "data", list);
    }

    Map<String, Object> sendMessage(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        // Form decoding, as a gateway's query parser does: '+' is a space.
        for (String part : (rawQuery == null ? "" : rawQuery).split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(part.substring(0, i), URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        String sms = q.getOrDefault("ph", "") + ": " + q.getOrDefault("message", "");
        outbox.add(sms);
        System.out.println("SMS " + sms);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "ok");
        return m;
    }

    // ---------------------------------------------------------------- helpers

    Map<String, Object> patientByPhone(String phone) {
        for (Map<String, Object> p : patients) if (str(p.get("phone")).equals(phone)) return p;
        return null;
    }

    Map<String, Object> patientById(String id) {
        for (Map<String, Object> p : patients) if (str(p.get("id")).equals(id)) return p;
        return null;
    }

    static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    /** yyyy-MM-dd as is; dd-MM-yyyy turned round; anything else as is. */
    static String isoDate(String s) {
        return s.matches("\\d{2}-\\d{2}-\\d{4}") ? s.substring(6) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2) : s;
    }

    static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String part : body.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    static Map<String, Object> success(String message, String key, Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", "success");
        m.put("message", message);
        m.put(key, payload);
        return m;
    }

    static Map<String, Object> failed(Object message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", "failed");
        m.put("message", message);
        return m;
    }

    static Map<String, Object> failedFields(String field, String error) {
        return failed(Map.of(field, List.of(error)));
    }

    // ---------------------------------------------------------------- tiny JSON

    /** Objects as LinkedHashMap, arrays as ArrayList, whole numbers as Long, others as Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        @SuppressWarnings("unchecked")
        static Map<String, Object> object(String text) {
            Object v = parse(text);
            if (!(v instanceof Map)) throw new IllegalArgumentException("JSON object expected");
            return (Map<String, Object>) v;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != j.s.length()) throw j.error("trailing text");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (peek('}')) return m;
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> a = new ArrayList<>();
                i++;
                ws();
                if (peek(']')) return a;
                do { a.add(value()); ws(); } while (peek(','));
                expect(']');
                return a;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error("unexpected '" + c + "'");
            return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e); // \" \\ \/
                }
            }
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) { if (!peek(c)) throw error("'" + c + "' expected"); }

        private IllegalArgumentException error(String what) { return new IllegalArgumentException(what + " at " + i); }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) { b.append(sep); write(o, b); sep = ","; }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c == '\n') b.append("\\n");
                    else if (c == '\r') b.append("\\r");
                    else if (c == '\t') b.append("\\t");
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
