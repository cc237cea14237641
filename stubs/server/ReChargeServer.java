// Stands in for the app's backend "ReCharge" web services (/ReCharge/*.asmx/<Name>) and its image host:
// a local in-memory server on 127.0.0.1, seeded from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class ReChargeServer {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static class User {
        public String mobile, pin, name, email, type, parent;
        public double balance;
        public boolean active = true;
        public List<String> devices = new ArrayList<>();
    }

    public static class Operator {
        @SerializedName("ServiceName") public String serviceName;
        @SerializedName("MplanCode") public String mplanCode;
        @SerializedName("Category") public String category;
        @SerializedName("Optional") public String optional;
        @SerializedName("RechargeType") public String rechargeType;
        @SerializedName("SquareImg") public String squareImg;
    }

    public static class Txn {
        public String id, mobile, number, operator, type, status, date;
        public double amount;
    }

    public static class Banner {
        @SerializedName("Id") public Integer id;
        @SerializedName("BannerName") public String bannerName;
        @SerializedName("BannerUrl") public String bannerUrl;
        @SerializedName("ImageName") public String imageName;
        @SerializedName("IsActive") public Boolean isActive;
        @SerializedName("CreatedBy") public Integer createdBy;
    }

    public static class State {
        public String news;
        public List<Banner> banners = new ArrayList<>();
        public List<User> users = new ArrayList<>();
        public List<Operator> operators = new ArrayList<>();
        public List<Txn> transactions = new ArrayList<>();
        public List<LoginEndpoints.Region> states = new ArrayList<>();
        // wallet loads (gateway routing rules, merchant account, orders, orders the gateway was paid for, UPI QRs)
        public List<Map<String, Object>> gatewayRules = new ArrayList<>();
        public Map<String, String> gatewayAccount = new LinkedHashMap<>();
        public List<LoadWalletEndpoints.Order> sbOrders = new ArrayList<>();
        public Set<String> gatewayPaid = new HashSet<>();
        public List<LoadWalletEndpoints.Qr> upiQrs = new ArrayList<>();
        public int[] upiWindow = {0, 24}; // load hours [from, to)
        public int upiMin;
        public List<TransferEndpoints.AdminBank> adminBanks = new ArrayList<>();
        public DmrEndpoints.Dmr dmr = new DmrEndpoints.Dmr();
        // balance transfers (type TFR transfer, RET revert, COM commission), payment requests, commission rates,
        // dues of a child to its parent and its advance commission %
        public static class Transfer {
            public String id, type = "TFR", from, to, date, paymentType = "Transfer", remark;
            public double amount, fromClosing, toClosing;
        }
        public static class PaymentRequest {
            public int id;
            public String mobile, to, bank, childBank, childAccount, utr, type, remark, status = "0", date;
            public double amount, approved;
        }
        public List<Transfer> transfers = new ArrayList<>();
        public List<PaymentRequest> paymentRequests = new ArrayList<>();
        public List<ReportEndpoints.Rate> commissions = new ArrayList<>();
        public Map<String, Double> outstanding = new HashMap<>(), advanceCommission = new HashMap<>();
        void dated(String now) {
            for (Transfer t : transfers) if (t.date == null) t.date = now;
            for (PaymentRequest r : paymentRequests) if (r.date == null) r.date = now;
        }
        public List<AepsEndpoints.Agent> aepsAgents = new ArrayList<>();
        public List<Map<String, String>> aepsBanks = new ArrayList<>();
        public Map<String, String> aepsGateway = new LinkedHashMap<>();
        public RechargeEndpoints.Data recharge = new RechargeEndpoints.Data();

        public User user(String mobile) {
            for (User u : users) if (u.mobile.equals(mobile)) return u;
            return null;
        }

        /** Checks mobile (MobileNo|Mob), PIN (PinNo|PinNumber|Pin|pin) and device (ApiAuthKey); throws Refused. */
        public User auth(Map<String, String> p) {
            return auth(p, first(p, "MobileNo", "Mob"), first(p, "PinNo", "PinNumber", "Pin", "pin"));
        }

        public User auth(Map<String, String> p, String mobile, String pin) {
            User u = user(mobile);
            if (u == null || !u.pin.equals(pin)) throw new Refused("Invalid Mobile No or Pin");
            if (!u.active) throw new Refused("Your account is inactive");
            if (!u.devices.contains(p.get("ApiAuthKey"))) throw new Refused("Device not registered");
            return u;
        }
    }

    public interface Handler { Object handle(Map<String, String> p, State s) throws Exception; }

    public static class Refused extends RuntimeException {
        public Refused(String message) { super(message); }
    }

    public State state;
    private static ReChargeServer shared;
    public final Map<String, Handler> handlers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public int port;
    public String url;
    private HttpServer http;
    private final Gson gson = new Gson();
    private byte[] png;

    public ReChargeServer() {
        state = seed();
        handlers.put("DashBoard", (p, s) -> dashBoard(s.auth(p), s));
        new LoginEndpoints(handlers);
        new ProfileEndpoints(handlers);
        new LoadWalletEndpoints(handlers);
        new TransferEndpoints(handlers);
        new DmrEndpoints(handlers);
        new RechargeEndpoints(handlers);
        new ReportEndpoints(handlers);
        new AepsEndpoints(handlers);
    }

    static State seed() {
        State state = new Gson().fromJson(new InputStreamReader(
                ReChargeServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8), State.class);
        String now = LocalDateTime.now().format(DATE);
        for (Txn t : state.transactions) if (t.date == null) t.date = now;
        state.dated(now);
        return state;
    }

    /** The one server of this JVM (tests, the host), its address in the app's setting. */
    public static synchronized ReChargeServer shared() {
        if (shared == null) {
            shared = start();
            System.setProperty("zerobillpay.server", shared.url);
        }
        return shared;
    }

    /** Back to the seeded state. */
    public void reset() { state = seed(); }

    public static ReChargeServer start() { return start(0); }

    public static ReChargeServer start(int port) {
        try {
            ReChargeServer s = new ReChargeServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            s.port = s.http.getAddress().getPort();
            s.url = "http://127.0.0.1:" + s.port + "/";
            return s;
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url);
    }

    /** What the real server would send by SMS. */
    public static void sms(String mobile, String text) {
        lastSms = text;
        System.out.println("SMS to " + mobile + ": " + text);
    }

    /** The text of the latest SMS, for whoever reads the phone that got it. */
    public static volatile String lastSms;

    /** The latest request's path and query: what the network sees of it besides its body. */
    public static volatile String lastUri;

    public static Map<String, Object> ok(Object... kv) { return reply("true", kv); }

    public static Map<String, Object> fail(String message) { return reply("false", "Message", message); }

    public static Map<String, Object> reply(String status, Object... kv) {
        Map<String, Object> m = map("Status", status);
        m.putAll(map(kv));
        return m;
    }

    /** A JSON object in the order of its key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.containsKey(k)) return p.get(k);
        return null;
    }

    public static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    Object dashBoard(User u, State s) {
        String today = LocalDate.now().toString();
        Map<String, double[]> by = new HashMap<>(); // status -> {count, amount}
        double[] all = new double[2];
        for (Txn t : s.transactions) {
            if (!t.mobile.equals(u.mobile) || !t.date.startsWith(today)) continue;
            double[] a = by.computeIfAbsent(t.status.toLowerCase(Locale.ROOT), k -> new double[2]);
            a[0]++; a[1] += t.amount; all[0]++; all[1] += t.amount;
        }
        Map<String, String> d = new LinkedHashMap<>();
        for (String st : new String[]{"Success", "Pending", "Fail"}) {
            double[] a = by.getOrDefault(st.toLowerCase(Locale.ROOT), new double[2]);
            d.put(st + "RechargeCount", String.valueOf((int) a[0]));
            d.put(st + "AmountTotal", money(a[1]));
        }
        d.put("TotalRechargeCount", String.valueOf((int) all[0]));
        d.put("TotalAmount", money(all[1]));
        return ok("Message", "Success", "News", s.news, "Data", d, "MobileBanner", s.banners, "Balance", money(u.balance));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        lastUri = ex.getRequestURI().toString();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        int asmx = path.toLowerCase(Locale.ROOT).indexOf(".asmx/");
        if (asmx > 0) {
            String name = path.substring(asmx + 6);
            String service = path.substring(path.lastIndexOf('/', asmx) + 1, asmx + 5);
            Handler h = handlers.containsKey(service + "/" + name) ? handlers.get(service + "/" + name) : handlers.get(name);
            Object res;
            if (h == null) { code = 404; res = fail("Unknown method " + name); }
            else {
                Map<String, String> p = params(ex);
                try {
                    synchronized (state) { res = h.handle(p, state); }
                } catch (Refused r) {
                    res = fail(r.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    code = 500; res = fail(String.valueOf(e));
                }
            }
            out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("(?i).*(/images/|/uploadimages/|\\.(png|jpe?g|gif)$).*")) {
            out = png();
            type = "image/png";
        } else {
            code = 404; out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, 0x3366cc);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            png = b.toByteArray();
        }
        return png;
    }

    /** Query + form body (urlencoded or multipart text parts), URL-decoded; file parts are kept as their file name. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (name.equals(head)) continue;
                String value = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")
                        : new String(part.substring(sep + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                p.put(name, value);
            }
        } else decode(new String(body, StandardCharsets.UTF_8), p);
        return p;
    }

    private static void decode(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) p.put(URLDecoder.decode(kv, StandardCharsets.UTF_8), "");
            else p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
