// Part of the ReCharge backend stand-in (see ReChargeServer): the reports (commission, recharge search, transactions,
// credit/debit, statements, date-wise commission), payment request lists and the parent's processing of them.
package server;

import server.ReChargeServer.Refused;
import server.ReChargeServer.State;
import server.ReChargeServer.Txn;
import server.ReChargeServer.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

import static server.ReChargeServer.*;

/**
 * Registers report and payment-request handlers in the shared handler map; each handler
 * authenticates the caller with s.auth before reading the in-memory State. ledger rebuilds a
 * user's history by sorting recharges and transfers on their date strings and then working
 * balances backward from the current balance, and transfers, statement, DailyStatement and txnRows
 * all build their rows from it. newest sorts the kept items by date, latest first.
 * PaymentRequestProcessNew lets a parent act on a direct child's request while its status is "0":
 * 1 rejects it, 4 lowers the child's outstanding, 3 moves the approved amount to the child, and 5
 * lowers the outstanding and also moves money, recording each move as a Transfer. Request dates
 * parse as yyyy-M-d, and a bad date throws Refused.
 */
class ReportEndpoints {
    public static class Rate {
        public String service, type;
        public double commission, surcharge;
    }

    /** One change of a user's balance (a recharge or a transfer) with the balance before and after it. */
    static class Move {
        Txn txn;
        State.Transfer tr;
        double delta, before, after;
        String date() { return txn != null ? txn.date : tr.date; }
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    ReportEndpoints(Map<String, Handler> h) {
        h.put("CommissionList", (p, s) -> {
            s.auth(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (Rate r : s.commissions)
                d.add(map("ServiceName", r.service, "Commission", r.commission, "RechargeType", r.type, "SurCharge", r.surcharge));
            return ok("Message", "Success", "Data", d);
        });
        h.put("Inquiry", (p, s) -> {
            User u = s.auth(p);
            String n = String.valueOf(p.get("searchmobileno"));
            if (!n.matches("\\d{10}")) return fail("Invalid mobile number");
            return ok("Message", "Success", "Data", txnRows(s, u, t -> n.equals(t.number), Integer.MAX_VALUE));
        });
        h.put("LastTransaction", (p, s) -> {
            User u = s.auth(p);
            String size = p.getOrDefault("PageSize", "");
            return ok("Message", "Success", "Data", txnRows(s, u, t -> true, size.matches("\\d+") ? Integer.parseInt(size) : 100));
        });
        h.put("CreditListDate", (p, s) -> transfers(s, s.auth(p), false, range(p)));
        h.put("DebitListDate", (p, s) -> transfers(s, s.auth(p), true, range(p)));
        h.put("FOSCreditList", (p, s) -> transfers(s, s.auth(p), false, null));
        h.put("FOSDebitList", (p, s) -> transfers(s, s.auth(p), true, null));
        h.put("MydownLinePayment", (p, s) -> transfers(s, s.auth(p), true, null));
        h.put("Statement", (p, s) -> statement(s, s.auth(p), range(p), true));
        h.put("FOSStatement", (p, s) -> statement(s, s.auth(p), range(p), false));
        h.put("DailyStatement", (p, s) -> {
            User u = s.auth(p);
            LocalDate[] r = range(p);
            Map<LocalDate, List<Move>> days = new TreeMap<>(Comparator.reverseOrder());
            for (Move m : ledger(s, u))
                if (in(m.date(), r)) days.computeIfAbsent(day(m.date()), k -> new ArrayList<>()).add(m);
            List<Map<String, Object>> d = new ArrayList<>();
            for (Map.Entry<LocalDate, List<Move>> e : days.entrySet()) {
                List<Move> ms = e.getValue();
                Map<String, Double> sum = new HashMap<>();
                for (Move m : ms) {
                    String k = m.txn != null ? "recharge" : (kind(m.tr).equals("Commission") ? "compay"
                            : kind(m.tr).equals("Revert") ? "revert" : "payment") + (m.delta > 0 ? "in" : "out");
                    sum.merge(k, Math.abs(m.delta), Double::sum);
                }
                Map<String, Object> row = map("CreatedDate", when(e.getKey() + " 00:00:00"), "UserName", u.name,
                        "openingbal", money(ms.get(0).before), "closingbal", money(ms.get(ms.size() - 1).after));
                for (String k : new String[]{"recharge", "compayin", "compayout", "paymentin", "paymentout", "revertin", "revertout",
                        "Bookingin", "surchargein", "surchargeout", "refundin", "refundout"})
                    row.put(k, money(sum.getOrDefault(k, 0.0)));
                d.add(row);
            }
            return ok("Message", "Success", "Data", d);
        });
        h.put("DateWiseCommission", (p, s) -> {
            User u = s.auth(p);
            LocalDate d = date(p.get("Date"));
            Map<String, double[]> by = new TreeMap<>();
            for (Txn t : s.transactions)
                if (t.mobile.equals(u.mobile) && "success".equalsIgnoreCase(t.status) && day(t.date).equals(d)) {
                    double[] a = by.computeIfAbsent(t.operator, k -> new double[2]);
                    a[0] += t.amount;
                    a[1] += t.amount * rate(s, t.operator) / 100;
                }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, double[]> e : by.entrySet())
                rows.add(map("ServiceName", e.getKey(), "RechargeAmount", money(e.getValue()[0]), "Commission", money(e.getValue()[1]),
                        "CommissionPaid", money(e.getValue()[1])));
            return ok("Message", "Success", "Data", rows);
        });
        h.put("PaymentRequestList", (p, s) -> {
            User u = s.auth(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (State.PaymentRequest r : newest(s.paymentRequests, r -> u.mobile.equals(r.mobile), r -> r.date))
                d.add(map("Id", r.id, "Amount", money(r.amount), "ApproveAmount", money(r.approved), "PaymetStatus", r.status,
                        "parentBankDetails", r.bank, "ChildBankName", r.childBank, "ChildAccountNo", r.childAccount,
                        "TransferId", r.utr, "PaymentType", r.type, "Remark", r.remark, "CreatedDate", when(r.date)));
            return ok("Message", "Success", "Data", d);
        });
        h.put("ChiledPaymentRequestList", (p, s) -> {
            User u = s.auth(p);
            LocalDate[] rg = range(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (State.PaymentRequest r : newest(s.paymentRequests, r -> child(s, u, r) && in(r.date, rg), r -> r.date))
                d.add(map("Id", String.valueOf(r.id), "parentBankDetails", str(r.bank), "ChildBankName", str(r.childBank),
                        "ChildAccountNo", str(r.childAccount), "TransferId", str(r.utr), "paymentType", str(r.type),
                        "Amount", money(r.amount), "ApproveAmount", money(r.approved), "Remark", str(r.remark),
                        "Requestedusername", name(s, r.mobile), "paymentStatus", r.status, "CreateDate", when(r.date),
                        "Outstanding", money(s.outstanding.getOrDefault(r.mobile, 0.0)), "CreatedBy", r.mobile));
            return ok("Message", "Success", "Data", d);
        });
        h.put("GetDownlineOutstandingList", (p, s) -> {
            User u = s.auth(p);
            String cid = p.getOrDefault("Cid", "");
            List<Map<String, Object>> d = new ArrayList<>();
            for (User c : s.users)
                if (u.mobile.equals(c.parent) && (cid.isEmpty() || cid.equals(c.mobile)))
                    d.add(map("UserName", c.name, "MobileNo", c.mobile, "Outstanding", money(s.outstanding.getOrDefault(c.mobile, 0.0)),
                            "AdvanceCommision", String.valueOf(s.advanceCommission.getOrDefault(c.mobile, 0.0))));
            return d.isEmpty() ? fail("No such downline user") : ok("Message", "Success", "Data", d);
        });
        h.put("PaymentRequestProcessNew", (p, s) -> {
            User u = s.auth(p);
            State.PaymentRequest r = null;
            for (State.PaymentRequest x : s.paymentRequests)
                if (String.valueOf(x.id).equals(p.get("PaymentReqId")) && child(s, u, x)) r = x;
            if (r == null) return fail("Payment request not found");
            if (!"0".equals(r.status)) return fail("Payment request already processed");
            String st = String.valueOf(p.get("ProcessStatus"));
            if (!st.matches("[1345]")) return fail("Invalid process status");
            double approve = amount(p.get("ApproveAmount"));
            double transfer = st.equals("3") ? approve : st.equals("5") ? amount(p.get("BalanceTransferAmount")) : 0;
            if (!st.equals("1") && approve <= 0) return fail("Invalid approve amount");
            if (transfer > u.balance) return fail("Insufficient balance");
            double due = s.outstanding.getOrDefault(r.mobile, 0.0);
            if (st.equals("4")) due -= approve;
            if (st.equals("5")) due -= r.amount * (1 + s.advanceCommission.getOrDefault(r.mobile, 0.0) / 100) - transfer;
            s.outstanding.put(r.mobile, Math.max(0, Math.round(due * 100) / 100.0));
            if (transfer > 0) {
                User c = s.user(r.mobile);
                State.Transfer t = new State.Transfer();
                t.id = "TFR" + (s.transfers.size() + 1);
                t.from = u.mobile;
                t.to = c.mobile;
                t.amount = transfer;
                t.paymentType = r.type;
                t.remark = "Payment request " + r.id;
                t.date = LocalDateTime.now().format(DATE);
                t.fromClosing = u.balance -= transfer;
                t.toClosing = c.balance += transfer;
                s.transfers.add(t);
            }
            r.status = st;
            r.approved = st.equals("1") ? 0 : approve;
            return ok("Message", st.equals("1") ? "Payment request rejected"
                    : st.equals("4") ? "Payment collected" : "Payment collected, " + money(transfer) + " transferred");
        });
    }

    /** Transfers into (out=false) or out of the user's balance, newest first, within the dates when given. */
    static Object transfers(State s, User u, boolean out, LocalDate[] r) {
        List<Map<String, Object>> d = new ArrayList<>();
        List<Move> l = ledger(s, u);
        Collections.reverse(l);
        for (Move m : l) {
            if (m.tr == null || (m.delta < 0) != out || !in(m.tr.date, r)) continue;
            State.Transfer t = m.tr;
            String other = out ? t.to : t.from;
            d.add(map("PayTrfId", intId(t.id), "PaymentTypeId", t.id, out ? "DebitTypeName" : "CreditTypeName", kind(t),
                    "PaymentTypeName", t.paymentType, "Amount", money(t.amount), "UserName", u.name, "MobileNo", other,
                    out ? "CreditUserName" : "DebitUserName", name(s, other), "CurrentAmount", money(out ? m.before : m.after),
                    "ClosingBal", money(m.after), "Remark", t.remark, "CreatedDate", when(t.date)));
        }
        return ok("Message", "Success", "Data", d);
    }

    /** Every balance change within the dates, newest first; nested = the recharge/transfer details as objects. */
    static Object statement(State s, User u, LocalDate[] r, boolean nested) {
        List<Map<String, Object>> d = new ArrayList<>();
        List<Move> l = ledger(s, u);
        Collections.reverse(l);
        for (Move m : l) {
            if (m.delta == 0 || !in(m.date(), r)) continue;
            Map<String, Object> row = map("CreateDate", when(m.date()), "Amount", money(Math.abs(m.delta)), "Type", m.delta > 0 ? "C" : "D",
                    "OpeningBal", money(m.before), "UserAmount", money(m.after), "difference", money(m.delta), "RechargeId", "", "PayTrfId", "");
            if (m.txn != null) {
                Txn t = m.txn;
                row.putAll(map("Id", t.id, "RechargeId", t.id, "MobileNo", t.number, "UserName", u.name, "PaymentType", "Recharge"));
                if (nested) row.put("RechargeInfo", map("Id", t.id, "TransactionId", t.id, "MobileNo", t.number, "ServiceName", t.operator,
                        "Amount", money(t.amount), "RequestedBy", u.name, "RequestDate", when(t.date)));
            } else {
                State.Transfer t = m.tr;
                String other = m.delta > 0 ? t.from : t.to;
                row.putAll(map("Id", t.id, "PayTrfId", t.id, "MobileNo", other, "UserName", name(s, other), "PaymentType", kind(t), "Remark", t.remark));
                if (nested) row.put("PayTransferInfo", map("Id", t.id, "Amount", money(t.amount),
                        "DebitClientName", name(s, t.from), "CreditClientName", name(s, t.to)));
            }
            d.add(row);
        }
        return ok("Message", "Success", "Data", d);
    }

    /** The recharges of the user and its downline, newest first, with the owner's balance before and after. */
    static List<Map<String, Object>> txnRows(State s, User u, Predicate<Txn> keep, int limit) {
        Map<Txn, Move> moves = new IdentityHashMap<>();
        Set<String> scope = new HashSet<>();
        for (User x : downline(s, u)) {
            scope.add(x.mobile);
            for (Move m : ledger(s, x)) if (m.txn != null) moves.put(m.txn, m);
        }
        List<Map<String, Object>> d = new ArrayList<>();
        for (Txn t : newest(s.transactions, t -> scope.contains(t.mobile) && keep.test(t), t -> t.date)) {
            if (d.size() >= limit) break;
            Move m = moves.get(t);
            String[] chain = {"", "", ""}; // Dealer, Distributor, MasterDistributor
            for (User x = s.user(t.mobile); x != null; x = x.parent == null ? null : s.user(x.parent)) {
                int i = Arrays.asList("Dealer", "Distributor", "MasterDistributor").indexOf(x.type);
                if (i >= 0) chain[i] = x.name;
            }
            String img = "";
            for (Operator o : s.operators) if (o.serviceName.equalsIgnoreCase(t.operator)) img = o.squareImg;
            d.add(map("RechargeId", intId(t.id), "OperatorId", t.id, "MobileNo", t.number, "ServiceName", t.operator,
                    "RechargeType", t.type, "Status", t.status, "Amount", money(t.amount),
                    "Commission", money("success".equalsIgnoreCase(t.status) ? t.amount * rate(s, t.operator) / 100 : 0),
                    "OpeningBal", money(m.before), "ClosingBal", money(m.after), "CreatedDate", when(t.date),
                    "OperatorSquareImg", img, "Dealer", chain[0], "Dist", chain[1], "MDS", chain[2]));
        }
        return d;
    }

    /** The user's balance changes, oldest first; balances worked back from the current one (a failed recharge moves nothing). */
    static List<Move> ledger(State s, User u) {
        List<Move> l = new ArrayList<>();
        for (Txn t : s.transactions)
            if (t.mobile.equals(u.mobile)) l.add(move(t, null, t.status.toLowerCase(Locale.ROOT).startsWith("fail") ? 0 : -t.amount));
        for (State.Transfer t : s.transfers) {
            if (t.from.equals(u.mobile)) l.add(move(null, t, -t.amount));
            if (t.to.equals(u.mobile)) l.add(move(null, t, t.amount));
        }
        l.sort(Comparator.comparing(Move::date));
        double b = u.balance;
        for (int i = l.size() - 1; i >= 0; i--) {
            Move m = l.get(i);
            m.after = b;
            b -= m.delta;
            m.before = b;
        }
        return l;
    }

    private static Move move(Txn t, State.Transfer tr, double delta) {
        Move m = new Move();
        m.txn = t;
        m.tr = tr;
        m.delta = delta;
        return m;
    }

    /** The user and everyone under it. */
    static List<User> downline(State s, User u) {
        List<User> l = new ArrayList<>(List.of(u));
        for (int i = 0; i < l.size(); i++)
            for (User c : s.users) if (l.get(i).mobile.equals(c.parent)) l.add(c);
        return l;
    }

    /** The kept items, latest date first (later entries first on the same date). */
    static <T> List<T> newest(List<T> all, Predicate<T> keep, java.util.function.Function<T, String> date) {
        List<T> l = new ArrayList<>();
        for (T t : all) if (keep.test(t)) l.add(0, t);
        l.sort(Comparator.comparing(date).reversed());
        return l;
    }

    /** The transfer's type as the reports name it. */
    static String kind(State.Transfer t) {
        return "COM".equals(t.type) ? "Commission" : "RET".equals(t.type) ? "Revert" : "Balance";
    }

    /** The request was made by a direct downline user of u. */
    static boolean child(State s, User u, State.PaymentRequest r) {
        User c = s.user(r.mobile);
        return c != null && u.mobile.equals(c.parent);
    }

    static double rate(State s, String service) {
        for (Rate r : s.commissions) if (r.service.equalsIgnoreCase(service)) return r.commission;
        return 0;
    }

    static LocalDate[] range(Map<String, String> p) {
        LocalDate a = date(p.get("StartDate")), b = date(p.get("EndDate"));
        if (a.isAfter(b)) throw new Refused("From date must not be after To date");
        return new LocalDate[]{a, b};
    }

    static LocalDate date(String v) {
        try {
            return LocalDate.parse(v.trim(), DAY);
        } catch (RuntimeException e) {
            throw new Refused("Please select a valid date");
        }
    }

    static LocalDate day(String date) { return LocalDate.parse(date.substring(0, 10)); }

    static boolean in(String date, LocalDate[] r) {
        return r == null || !day(date).isBefore(r[0]) && !day(date).isAfter(r[1]);
    }

    /** A date as the app's server sends it: /Date(epoch millis)/. */
    static String when(String date) {
        return "/Date(" + LocalDateTime.parse(date, DATE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/";
    }

    static Integer intId(String id) {
        try {
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double amount(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String name(State s, String mobile) {
        User u = s.user(mobile);
        return u == null ? mobile : u.name;
    }

    static String str(String v) { return v == null ? "" : v; }
}
