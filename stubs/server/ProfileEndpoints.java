// Part of the ReCharge backend stand-in (see ReChargeServer): PIN change and account removal from the profile.
package server;

import server.ReChargeServer.User;

import java.util.Map;

import static server.ReChargeServer.*;

class ProfileEndpoints {
    ProfileEndpoints(Map<String, Handler> h) {
        h.put("ChangePin", (p, s) -> {
            User u = s.auth(p);
            String pin = String.valueOf(p.get("NewPin"));
            if (!pin.matches("\\d{4}")) return fail("PIN must be 4 digits");
            u.pin = pin;
            return ok("Message", "PIN changed successfully");
        });
        h.put("RemoveUserAccount", (p, s) -> {
            s.users.remove(s.auth(p));
            return ok("Message", "Your account has been deleted");
        });
    }
}
