// Part of the ReCharge backend stand-in (see ReChargeServer): operator lists, number/plan/offer/bill look-ups
// (SubMFetchService, one Url= parameter "clientmob=..%7Cclientpin=..%7C.."), recharge and bill payment, history.
package server;

import server.ReChargeServer.Operator;
import server.ReChargeServer.Refused;
import server.ReChargeServer.State;
import server.ReChargeServer.Txn;
import server.ReChargeServer.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;

import static server.ReChargeServer.*;

public class RechargeEndpoints {
    /** Seed key "recharge": circles, number series, plans, offers, names for look-ups, outcomes; accounts kept per consumer. */
    public static class Data {
        public List<String> circles = new ArrayList<>();
        public List<Series> series = new ArrayList<>();
        public Map<String, List<Plan>> plans = new HashMap<>(), dthPlans = new HashMap<>();
        public Map<String, List<Map<String, String>>> offers = new HashMap<>();
        public List<String> names = new ArrayList<>(), down = new ArrayList<>(), failNumbers = new ArrayList<>(), pendingNumbers = new ArrayList<>();
        public Map<String, Account> accounts = new HashMap<>();
    }

    public static class Series { public String prefix, operator, circle; }

    public static class Plan {
        public String category, rs, validity, desc, name;
        public List<String> circles;
    }

    public static class Account {
        public String name, billDate, dueDate, plan;
        public double due, balance, monthly;
    }

    RechargeEndpoints(Map<String, Handler> h) {
        h.put("ServiceInUseListFilter", (p, s) -> {
            s.auth(p);
            List<Operator> d = new ArrayList<>();
            for (Operator o : s.operators) if (o.optional.equalsIgnoreCase(String.valueOf(p.get("Optional")))) d.add(o);
            return ok("Message", "Success", "Data", d);
        });
        h.put("ServiceAvailability", (p, s) -> {
            s.auth(p);
            boolean down = s.recharge.down.contains(p.get("ServiceName"));
            return reply(down ? "true" : "false", "Message", down ? "Service Down" : "Service available");
        });
        h.put("Recharge", RechargeEndpoints::recharge);
        h.put("Mobile_Check", (p, s) -> {
            Map<String, String> q = url(p, s);
            String tel = q.get("tel");
            if (tel == null || !tel.matches("\\d{10}")) return map("tel", tel, "records", map("status", 0));
            List<Series> all = s.recharge.series;
            Series found = all.get(Math.floorMod(tel.hashCode(), all.size()));
            for (Series x : all) if (tel.startsWith(x.prefix)) found = x;
            return map("tel", tel, "records", map("Operator", found.operator, "circle", found.circle, "comcircle", found.circle, "status", 1));
        });
        h.put("SIMPLE", (p, s) -> {
            Map<String, String> q = url(p, s);
            String circle = q.get("cricle");
            List<Plan> plans = s.recharge.plans.get(q.get("operator"));
            if (plans == null || !s.recharge.circles.contains(circle)) return map("status", 0);
            Map<String, List<Map<String, Object>>> r = new LinkedHashMap<>();
            for (Plan x : plans)
                if (x.circles == null || x.circles.contains(circle))
                    r.computeIfAbsent(x.category, k -> new ArrayList<>()).add(map("rs", x.rs, "validity", x.validity, "desc", x.desc));
            return map("records", r, "status", 1);
        });
        h.put("ROFFER", (p, s) -> {
            Map<String, String> q = url(p, s);
            String tel = q.getOrDefault("tel", "");
            List<Map<String, String>> all = s.recharge.offers.getOrDefault(q.get("operator"), List.of());
            if (!tel.matches("\\d{10}") || all.isEmpty()) return map("tel", tel, "status", 0);
            List<Map<String, String>> r = all.subList(0, 1 + (tel.charAt(9) - '0') % all.size());
            return map("records", r, "tel", tel, "operator", q.get("operator"), "status", 1);
        });
        h.put("DTH_CUSTOMER_INFO", (p, s) -> {
            Map<String, String> q = url(p, s);
            Account a = account(s, q.get("operator"), q.get("tel"));
            if (a == null) return map("status", 0);
            return map("records", List.of(map("customerName", a.name, "Balance", money(a.balance), "MonthlyRecharge", money(a.monthly),
                    "status", "Active", "NextRechargeDate", a.dueDate, "planname", a.plan)), "tel", q.get("tel"), "status", 1);
        });
        h.put("DTH", (p, s) -> {
            Map<String, String> q = url(p, s);
            List<Plan> plans = s.recharge.dthPlans.get(q.get("operator"));
            if (plans == null) return map("status", 0);
            Map<String, List<Map<String, Object>>> r = new LinkedHashMap<>();
            for (Plan x : plans)
                r.computeIfAbsent(x.category, k -> new ArrayList<>()).add(map("rs", map("1 MONTHS", x.rs), "desc", x.desc, "plan_name", x.name));
            return map("records", r, "status", 1);
        });
        h.put("ELECTRICITY_INFO", (p, s) -> {
            Map<String, String> q = url(p, s);
            Account a = account(s, q.get("operator"), q.get("tel"));
            return map("records", List.of(a == null ? map("status", 0) : map("Billamount", money(a.due), "CustomerName", a.name,
                    "Billdate", a.billDate, "Duedate", a.dueDate, "status", 1)), "tel", q.get("tel"), "status", 1);
        });
        h.put("GAS_INFO", (p, s) -> {
            Map<String, String> q = url(p, s);
            Account a = account(s, q.get("operator"), q.get("tel"));
            return map("records", a == null ? map("status", 0) : map("BillAmount", money(a.due), "CustomerName", a.name,
                    "DueAmt", money(a.due), "Duedate", a.dueDate, "status", 1), "tel", q.get("tel"), "status", 1);
        });
        h.put("FasTag", (p, s) -> {
            Map<String, String> q = url(p, s);
            Account a = account(s, q.get("operator"), q.get("tel"));
            return map("records", List.of(a == null ? map("status", 0) : map("CustomerName", a.name, "Balance", money(a.balance),
                    "Maxrecharge", money(10000 - a.balance), "status", 1)), "tel", q.get("tel"), "status", 1);
        });
    }

    static Object recharge(Map<String, String> p, State s) {
        User u = s.auth(p);
        Operator o = operator(s, p.get("ServiceName"));
        if (o == null) return fail("Invalid operator");
        double amount;
        try { amount = Double.parseDouble(p.get("Amount")); } catch (RuntimeException e) { amount = 0; }
        if (!(amount > 0)) return fail("Invalid amount");
        String type = p.get("RechargeType"), number = p.getOrDefault("RechargeNumber", "");
        if (type.equals("BP")) number = number.split("-")[0];
        if (s.recharge.down.contains(o.serviceName))
            return ok("Message", "Service Down", "Data", List.of(result(number, amount, o, "", u, "Service Down", "1")));
        if (amount > u.balance) return fail("Insufficient balance");
        String status = s.recharge.failNumbers.contains(number) ? "Fail" : s.recharge.pendingNumbers.contains(number) ? "Pending" : "Success";
        if (!status.equals("Fail")) {
            u.balance -= amount;
            Account a = type.equals("BP") || type.equals("DTH") ? account(s, o.mplanCode, number) : null;
            if (a != null && (type.equals("DTH") || o.category.equals("Fastag"))) a.balance += amount;
            else if (a != null) a.due = Math.max(0, a.due - amount);
        }
        Txn t = new Txn();
        long id = 1000;
        for (Txn x : s.transactions) id = Math.max(id, Long.parseLong(x.id));
        t.id = String.valueOf(id + 1);
        t.mobile = u.mobile; t.number = number; t.operator = o.serviceName; t.type = type; t.status = status; t.amount = amount;
        t.date = LocalDateTime.now().format(DATE);
        s.transactions.add(t);
        String msg = (type.equals("BP") ? "Bill payment " : "Recharge ") + (status.equals("Success") ? "successful" : status.equals("Fail") ? "failed" : "pending");
        return ok("Message", msg, "Data", List.of(result(number, amount, o, t.id, u, msg, status.equals("Success") ? "2" : status.equals("Fail") ? "1" : "3")));
    }

    private static Map<String, Object> result(String number, double amount, Operator o, String id, User u, String msg, String status) {
        return map("MobileNo", number, "Amount", money(amount), "ServiceName", o.serviceName, "TransId", id,
                "Balance", money(u.balance), "Message", msg, "RechargeStatus", status);
    }

    private static Operator operator(State s, String serviceName) {
        for (Operator o : s.operators) if (o.serviceName.equalsIgnoreCase(String.valueOf(serviceName))) return o;
        return null;
    }

    /** The consumer's account with an operator (by MplanCode): made on first use from the number, then kept. */
    static Account account(State s, String code, String number) {
        Operator o = null;
        for (Operator x : s.operators) if (x.mplanCode.equals(code) && !x.category.equals("prepaid") && !x.category.equals("postpaid")) o = x;
        if (o == null || number == null || !number.matches("\\d{4,20}")) return null;
        return s.recharge.accounts.computeIfAbsent(code + "|" + number, k -> {
            int h = Math.floorMod(k.hashCode(), 100_000);
            Account a = new Account();
            a.name = s.recharge.names.get(h % s.recharge.names.size());
            LocalDate bill = LocalDate.now().minusDays(h % 10);
            a.billDate = bill.toString();
            a.dueDate = bill.plusDays(15).toString();
            a.due = 150 + h % 2850;
            a.balance = h % 300;
            List<Plan> plans = s.recharge.dthPlans.get(code);
            if (plans != null) {
                Plan pl = plans.get(h % plans.size());
                a.plan = pl.name;
                a.monthly = Double.parseDouble(pl.rs);
            }
            return a;
        });
    }

    /** The Url parameter's fields (split at %7C or |), its clientmob/clientpin checked. */
    private static Map<String, String> url(Map<String, String> p, State s) {
        Map<String, String> q = new HashMap<>();
        for (String f : String.valueOf(p.get("Url")).split("%7C|%7c|\\|")) {
            int i = f.indexOf('=');
            if (i > 0) q.put(f.substring(0, i), f.substring(i + 1));
        }
        User u = s.user(String.valueOf(q.get("clientmob")));
        if (u == null || !u.pin.equals(q.get("clientpin"))) throw new Refused("Invalid Mobile No or Pin");
        if (!u.active) throw new Refused("Your account is inactive");
        return q;
    }
}
