// Part of the ReCharge backend stand-in (see ReChargeServer): login, device OTP, PIN reset, self-registration,
// state/city lists, FCM registration and the downline list.
package server;

import server.ReChargeServer.Refused;
import server.ReChargeServer.State;
import server.ReChargeServer.User;

import java.util.*;

import static server.ReChargeServer.*;

class LoginEndpoints {
    public static class Region {
        public int id;
        public String name;
        public List<Region> cities = new ArrayList<>();
    }

    private final Map<String, String> otps = new HashMap<>(); // mobile|device -> OTP
    private final Random random = new Random();

    LoginEndpoints(Map<String, Handler> h) {
        h.put("Authentication", (p, s) -> {
            User u = pinOnly(p, s);
            if (!u.devices.contains(p.get("ApiAuthKey"))) return reply("OTP", "Message", "Device not registered");
            return ok("Message", "Login successful", "Data", map("Name", u.name, "UserType", u.type, "Balance", money(u.balance)));
        });
        h.put("SendOTP", (p, s) -> {
            User u = pinOnly(p, s);
            String otp = String.format("%06d", random.nextInt(1_000_000));
            otps.put(u.mobile + "|" + p.get("ApiAuthKey"), otp);
            sms(u.mobile, "OTP " + otp);
            return ok("Message", "OTP sent to your registered mobile number");
        });
        h.put("VerifyDevice", (p, s) -> {
            User u = pinOnly(p, s);
            String device = p.get("ApiAuthKey");
            String otp = otps.get(u.mobile + "|" + device);
            if (otp == null || !otp.equals(p.get("OTP"))) return fail("Invalid OTP");
            otps.remove(u.mobile + "|" + device);
            if (!u.devices.contains(device)) u.devices.add(device);
            return ok("Message", "Device verified");
        });
        h.put("RStpin", (p, s) -> {
            User u = s.user(p.get("MobileNumber"));
            if (u == null) return fail("Mobile number not registered");
            if (!u.active) return fail("Your account is inactive");
            u.pin = newPin();
            sms(u.mobile, "Your new PIN is " + u.pin);
            return ok("Message", "New PIN sent to your registered mobile number");
        });
        h.put("RegAcDirect", (p, s) -> {
            String mobile = String.valueOf(p.get("mobileno"));
            if (!mobile.matches("\\d{10}")) return fail("Invalid mobile number");
            if (s.user(mobile) != null) return fail("Mobile number already registered");
            User u = new User();
            u.mobile = mobile;
            u.name = (p.getOrDefault("firstname", "") + " " + p.getOrDefault("lastname", "")).trim();
            u.email = p.getOrDefault("emailid", "");
            u.type = "Dealer";
            for (User top : s.users) if (top.parent == null) { u.parent = top.mobile; break; }
            u.pin = newPin();
            if (p.get("ApiAuthKey") != null) u.devices.add(p.get("ApiAuthKey"));
            s.users.add(u);
            sms(mobile, "Welcome " + u.name + ", your PIN is " + u.pin);
            return ok("Message", "Registration successful, PIN sent to " + mobile);
        });
        h.put("statelist", (p, s) -> ok("Message", "Success", "Data", items(s.states)));
        h.put("citylist", (p, s) -> {
            for (Region r : s.states) if (String.valueOf(r.id).equals(p.get("StateId"))) return ok("Message", "Success", "Data", items(r.cities));
            return fail("Invalid state");
        });
        h.put("FCMRegistration", (p, s) -> ok("Message", "Success"));
        h.put("GetChildDetail", (p, s) -> {
            User me = s.auth(p);
            List<Map<String, Object>> d = new ArrayList<>();
            for (User u : s.users)
                if (me.mobile.equals(u.parent))
                    d.add(map("UserName", u.name, "MobileNo", u.mobile, "Balance", money(u.balance), "IsActive", u.active));
            return ok("Message", "Success", "Data", d);
        });
    }

    /** Mobile + PIN + active account, any device (for verifying a new device). */
    private static User pinOnly(Map<String, String> p, State s) {
        User u = s.user(p.get("MobileNo"));
        if (u == null || !u.pin.equals(p.get("PinNo"))) throw new Refused("Invalid Mobile No or Pin");
        if (!u.active) throw new Refused("Your account is inactive");
        return u;
    }

    private String newPin() { return String.format("%04d", random.nextInt(10_000)); }

    private static List<Map<String, Object>> items(List<Region> rs) {
        List<Map<String, Object>> d = new ArrayList<>();
        for (Region r : rs) d.add(map("Id", r.id, "Name", r.name));
        return d;
    }
}
