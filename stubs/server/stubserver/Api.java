package stubserver;

import java.text.ParseException;
import java.util.*;

import static stubserver.StubServer.m;

/** The stand-in server's endpoints: one call per request, run while the server holds its lock. */
class Api {
    private final StubServer srv;
    private final Db db;
    private Db.User me;

    Api(StubServer srv, Db db) { this.srv = srv; this.db = db; }

    /** Returns the body for a route such as "GET postings/#" (id = the "#" segment), or null if unknown. */
    Object call(String r, String id, Map<String, String> p, TreeMap<Integer, byte[]> images, Db.User me, String token) {
        this.me = me;
        switch (r) {
            case "POST login": {
                String email = need(p, "email"), pass = need(p, "password");
                Db.User u = db.userByEmail(email);
                if (u == null) throw fail(404, "User not found");
                if (!u.password.equals(pass)) throw fail(422, "These credentials do not match our records.");
                String t = UUID.randomUUID().toString().replace("-", "");
                db.tokens.put(t, u.id);
                if (u.force_pass_change == 1) srv.otp(u, "change_password");
                return ok("Login successful", m("id", u.id, "name", u.name, "email", u.email, "phone", u.phone,
                        "image", srv.url(u.image), "apiToken", t, "api_token", t, "force_pass_change", u.force_pass_change));
            }
            case "POST logout":
                db.tokens.remove(token);
                return ok("Logout successful");
            case "POST re-generate-otp": {
                String type = p.getOrDefault("otpType", "");
                if (type.isEmpty()) type = "change_password";
                if (!type.equals("change_password") && !type.equals("forget_password"))
                    throw fail(422, "The selected otp type is invalid.");
                srv.otp(me, type);
                return ok("Success");
            }
            case "POST forget-password":
                srv.otp(userByEmail(need(p, "email")), "forget_password");
                return ok("Otp send successfully");
            case "POST forget-password/change-password":
                return changePassword(userByEmail(need(p, "email")), p, "forget_password");
            case "POST password":
                return changePassword(me, p, "change_password");
            case "POST name":
                me.name = need(p, "name").trim();
                return ok("Name successfully changed");
            case "POST profile-pic": {
                if (images.isEmpty()) throw fail(422, "The image field is required.");
                byte[] b = images.firstEntry().getValue();
                String key = "users/" + me.id + "_" + System.currentTimeMillis() + ext(b);
                db.uploads.put(key, b);
                me.image = key;
                return ok("Profile picture updated", m("imageLink", srv.url(key)));
            }
            case "GET profile-info":
                return ok("OK", profile(me));
            case "GET get-userinfo/#": {
                Db.User u = db.user(num(id));
                if (u == null) throw fail(404, "User not found");
                return ok("OK", profile(u));
            }
            case "GET categories":
                return ok("OK", categories());
            case "GET postings":
                return ok("OK", postList(p));
            case "GET postings/#":
                return ok("OK", postInfo(post(id)));
            case "POST postings": {
                Db.Post x = new Db.Post();
                x.user_id = me.id;
                x.buy_or_sell = p.getOrDefault("activity_type_id", "").trim();
                savePost(x, p, images, true);
                return ok("Post created successfully", postInfo(x));
            }
            case "POST postings/#": {
                Db.Post x = mine(post(id));
                savePost(x, p, images, false);
                return ok("Post updated successfully", postInfo(x));
            }
            case "POST postings/delete/#": {
                Db.Post x = mine(post(id));
                x.deleted = true;
                if (!isRide(x)) return ok("Post deleted successfully");
                String reason = p.getOrDefault("cancel_reason", "").trim();
                x.cancel_reason = reason;
                for (Db.Booking b : bookingsOf(x.id))
                    notify(b.user_id, me, me.name + " cancelled the ride" + (reason.isEmpty() ? "" : ": " + reason), x.id, "postdetails");
                return ok("Ride cancelled successfully");
            }
            case "GET sold/#": {
                Db.Post x = mine(post(id));
                if (!"1".equals(x.category_id)) throw fail(422, "Only buy/sell posts can be marked as sold or bought.");
                if ("1".equals(x.buy_or_sell)) { x.is_bought = "1"; return ok("Marked as bought"); }
                x.is_sold = "1";
                return ok("Marked as sold");
            }
            case "GET donated/#": {
                Db.Post x = mine(post(id));
                if (!"4".equals(x.category_id)) throw fail(422, "Only donation posts can be marked as donated.");
                x.is_donated = "1";
                return ok("Marked as donated");
            }
            case "POST likes": return relate(db.likes, p, true, "Post liked", "Post already liked");
            case "POST unlike": return relate(db.likes, p, false, "Post unliked", "Post was not liked");
            case "POST save": return relate(db.saves, p, true, "Post saved successfully", "Post already saved");
            case "POST unsave": return relate(db.saves, p, false, "Post removed from saved list", "Post was not saved");
            case "POST follow": return relate(db.follows, p, true, "Post followed successfully", "Post already followed");
            case "POST unfollow": return relate(db.follows, p, false, "Post unfollowed successfully", "Post was not followed");
            case "GET followingPost": return ok("OK", postRows(db.follows, p));
            case "GET savedPost": return ok("OK", postRows(db.saves, p));
            case "POST bookings": {
                Db.Post x = post(need(p, "post_id"));
                sameUser(p, "booking_request_by");
                if (!isRide(x)) throw fail(422, "Only rides can be booked.");
                if (x.user_id == me.id) throw fail(422, "You cannot book your own ride.");
                if (booking(x.id, me.id) != null) throw fail(422, "You have already requested this ride.");
                if (closed(x)) throw fail(422, "Booking is closed for this ride.");
                Db.Booking b = new Db.Booking();
                b.id = db.next();
                b.post_id = x.id;
                b.user_id = me.id;
                b.created_at = Db.time(0);
                db.bookings.add(b);
                notify(x.user_id, me, me.name + " wants to join your ride", x.id, "postdetails");
                return ok("Success");
            }
            case "GET bookings/delete/#": {   // the app passes the POST id here
                Db.Booking b = booking(num(id), me.id);
                if (b == null) throw fail(404, "Booking not found");
                if (b.is_confirmed == 1) throw fail(422, "Cannot cancel the ride now");
                db.bookings.remove(b);
                Db.Post x = db.post(b.post_id);
                if (x != null) notify(x.user_id, me, me.name + " cancelled the ride request", x.id, "postdetails");
                return ok("Success");
            }
            case "GET bookings/ride/confirm/#": {
                Db.Booking b = null;
                for (Db.Booking k : db.bookings) if (k.id == num(id)) b = k;
                if (b == null) throw fail(404, "Booking not found");
                Db.Post x = post(String.valueOf(b.post_id));
                if (x.user_id != me.id) throw fail(422, "Only the ride owner can confirm a booking.");
                if (b.is_confirmed == 1) throw fail(422, "Booking already confirmed.");
                if (closed(x)) throw fail(422, "No seats available for this ride.");
                b.is_confirmed = 1;
                notify(b.user_id, me, me.name + " confirmed your ride request", x.id, "postdetails");
                return ok("Success");
            }
            case "GET bookings/#": {
                Db.Post x = post(id);
                List<Object> out = new ArrayList<>();
                for (Db.Booking b : bookingsOf(x.id)) if (x.user_id == me.id || b.user_id == me.id) out.add(bookingRow(b, true));
                return ok("OK", out);
            }
            case "GET bookings": {
                List<Object> out = new ArrayList<>();
                for (Db.Booking b : db.bookings) if (b.user_id == me.id) out.add(bookingRow(b, false));
                return ok("OK", out);
            }
            case "GET comments/get/#": {
                Db.Post x = post(id);
                List<Object> top = new ArrayList<>(), replies = new ArrayList<>();
                for (Db.Comment c : db.comments)
                    if (c.post_id == x.id) (c.parent_comment_id == 0 ? top : replies).add(comment(c));
                return ok("OK", m("parrentComment", top, "replyComment", replies));
            }
            case "POST comments": {
                Db.Post x = post(need(p, "post_id"));
                String text = need(p, "comment_text").trim();
                String pv = p.getOrDefault("parent_comment_id", "").trim();
                int parent = pv.isEmpty() ? 0 : num(pv);
                Db.Comment pc = parent == 0 ? null : db.comment(parent);
                if (parent != 0 && (pc == null || pc.post_id != x.id)) throw fail(404, "Comment not found");
                if (pc != null && pc.parent_comment_id != 0) pc = db.comment(pc.parent_comment_id);   // replies are one level deep
                Db.Comment c = new Db.Comment();
                c.id = db.next();
                c.post_id = x.id;
                c.parent_comment_id = pc == null ? 0 : pc.id;
                c.user_id = me.id;
                c.comment_text = text;
                c.is_anonymous = "1".equals(p.get("is_anonymous")) ? "1" : "0";
                c.created_at = Db.time(0);
                db.comments.add(c);
                Db.User actor = "1".equals(c.is_anonymous) ? null : me;
                String who = actor == null ? "Someone" : me.name;
                if (pc != null) notify(pc.user_id, actor, who + " replied to your comment", x.id, "commentdetails");
                if (pc == null || pc.user_id != x.user_id) notify(x.user_id, actor, who + " commented on your post", x.id, "commentdetails");
                return ok("Comment posted successfully", comment(c));
            }
            case "POST comments/#": {
                Db.Comment c = ownComment(id);
                c.comment_text = need(p, "comment_text").trim();
                return ok("Comment updated successfully");
            }
            case "GET comments/delete/#": {
                Db.Comment c = ownComment(id);
                db.comments.removeIf(k -> k == c || k.parent_comment_id == c.id);
                return ok("Comment deleted successfully");
            }
            case "GET notifications": {
                List<Db.Notification> list = new ArrayList<>();
                for (Db.Notification n : db.notifications) if (n.user_id == me.id) list.add(n);
                list.sort((a, b) -> a.created_at.equals(b.created_at) ? b.id - a.id : b.created_at.compareTo(a.created_at));
                List<Object> out = new ArrayList<>();
                for (Db.Notification n : list) {
                    Db.User by = db.user(n.created_by);
                    out.add(m("id", str(n.id), "message", n.message, "published_time", n.created_at,
                            "created_by", str(n.created_by), "created_by_image", by == null ? "" : srv.url(by.image),
                            "isSeen", n.is_seen, "post_id", str(n.post_id), "type", n.type));
                }
                return ok("OK", out);
            }
            case "POST read-notifications/#":
                for (Db.Notification n : db.notifications)
                    if (n.id == num(id) && n.user_id == me.id) { n.is_seen = "1"; return ok("Notification marked as read"); }
                throw fail(404, "Notification not found");
            case "POST search": {
                String q = need(p, "search_data").trim().toLowerCase(Locale.ROOT);
                List<Object> posts = new ArrayList<>(), people = new ArrayList<>();
                for (Db.Post x : db.livePosts())
                    if ((x.title + "\n" + x.details + "\n" + x.pickup_name + "\n" + x.destination_name).toLowerCase(Locale.ROOT).contains(q))
                        posts.add(postInfo(x));
                for (Db.User u : db.users)
                    if (u.name.toLowerCase(Locale.ROOT).contains(q)) people.add(m("id", str(u.id), "name", u.name, "image", srv.url(u.image)));
                return m("code", 200, "message", "OK", "postInfos", posts, "userModels", people);
            }
            case "POST device-reg": {
                String t = need(p, "fcm_token").trim();
                if (t.equals("null")) throw fail(422, "The fcm token is invalid.");
                db.devices.removeIf(d -> t.equals(d.get("fcm_token")));
                db.devices.add(rec("user_id", me == null ? "" : str(me.id), "user_email", p.getOrDefault("user_email", ""),
                        "fcm_token", t, "platform", p.getOrDefault("platform", "")));
                return ok("Device registered successfully");
            }
            case "POST feedback":
                sameUser(p, "user_id");
                db.feedback.add(rec("id", str(db.next()), "user_id", str(me.id), "details", need(p, "details").trim(), "created_at", Db.time(0)));
                return ok("Thank you for your feedback");
            case "POST reportProblem":
                sameUser(p, "user_id");
                db.reports.add(rec("id", str(db.next()), "user_id", str(me.id), "details", need(p, "details").trim(), "created_at", Db.time(0)));
                return ok("Your problem has been reported");
            default:
                return null;
        }
    }

    // ---- behaviour ----

    private Object changePassword(Db.User u, Map<String, String> p, String otpType) {
        String otp = p.getOrDefault("otp", "").trim(), old = p.get("old_password");
        boolean byOtp = !otp.isEmpty() || otpType.equals("forget_password");
        if (byOtp) need(p, "otp");
        else if (old == null || old.isEmpty()) throw fail(422, "The old password field is required.");
        else if (!old.equals(u.password)) throw fail(422, "The old password is incorrect.");
        String np = need(p, "new_password");
        if (np.length() < 6) throw fail(422, "The new password must be at least 6 characters.");
        if (np.contains(" ")) throw fail(422, "The new password may not contain spaces.");
        if (!np.equals(p.get("new_password_confirmation"))) throw fail(422, "The new password confirmation does not match.");
        if (byOtp) {
            if (u.otp == null || !otpType.equals(u.otp_type) || !u.otp.equals(otp)) return ok("Otp doesn't match");
            u.otp = null;
        }
        u.password = np;
        u.force_pass_change = 0;
        return ok("Password successfully changed");
    }

    private void savePost(Db.Post x, Map<String, String> p, TreeMap<Integer, byte[]> images, boolean create) {
        sameUser(p, "user_id");
        Db.Post y = StubServer.GSON.fromJson(StubServer.GSON.toJson(x), Db.Post.class);   // validate a copy
        try {
            for (String f : StubServer.POST_FIELDS)
                if (p.containsKey(f)) Db.Post.class.getField(f).set(y, p.get(f).trim());
            if (y.subcategory_id.isEmpty()) y.subcategory_id = "0";
            if (!"1".equals(y.is_anonymous)) y.is_anonymous = "0";
            if (!"1".equals(y.is_price_negotiable)) y.is_price_negotiable = "0";
            if (y.category_id == null || y.category_id.isEmpty()) throw fail(422, "The category id field is required.");
            Db.Category c = db.category(y.category_id);
            if (c == null) throw fail(422, "The selected category id is invalid.");
            if (!y.subcategory_id.equals("0") && sub(c, y.subcategory_id) == null) throw fail(422, "The selected subcategory id is invalid.");
            if (y.details.isEmpty()) throw fail(422, "The details field is required.");
            if (c.id.equals("1")) {
                if (y.title.isEmpty()) throw fail(422, "The title field is required.");
                if (y.price.isEmpty()) throw fail(422, "The price field is required.");
                if (y.subcategory_id.equals("0")) throw fail(422, "The subcategory id field is required.");
                if (y.buy_or_sell.isEmpty()) throw fail(422, "The activity type id field is required.");
                if (!y.buy_or_sell.equals("1") && !y.buy_or_sell.equals("2")) throw fail(422, "The selected activity type id is invalid.");
            } else if (c.id.equals("2")) {
                try {
                    synchronized (Db.FMT) { Db.FMT.parse(y.start_time); }
                } catch (ParseException e) {
                    throw fail(422, "The start time does not match the format Y-m-d H:i:s.");
                }
                for (String f : new String[]{"pickup_name", "destination_name", "vehicle", "available_seat"})
                    if (((String) Db.Post.class.getField(f).get(y)).isEmpty()) throw fail(422, "The " + f.replace('_', ' ') + " field is required.");
            }
            for (String f : StubServer.POST_FIELDS) Db.Post.class.getField(f).set(x, Db.Post.class.getField(f).get(y));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (create) {
            x.id = db.next();
            x.created_at = Db.time(0);
            db.posts.add(x);
        }
        for (byte[] b : images.values()) {
            String key = "posts/" + x.id + "_" + db.next() + ext(b);
            db.uploads.put(key, b);
            x.images.add(key);
        }
    }

    private Object relate(Set<String> rel, Map<String, String> p, boolean add, String done, String already) {
        String pid = need(p, "post_id").trim();
        sameUser(p, "user_id");
        if (add) post(pid);
        String key = me.id + ":" + num(pid);
        return ok((add ? rel.add(key) : rel.remove(key)) ? done : already);
    }

    private List<Object> postList(Map<String, String> p) {
        String cat = p.getOrDefault("category_id", "").trim(), sub = p.getOrDefault("subcategory_id", "").trim();
        if (sub.equals("0")) sub = "";
        int page = 1;
        String pg = p.getOrDefault("page", "").trim();
        if (!pg.isEmpty()) {
            try { page = Math.max(1, Integer.parseInt(pg)); } catch (NumberFormatException e) { throw fail(422, "The page must be an integer."); }
        }
        if (!cat.isEmpty() && db.category(cat) == null) throw fail(422, "The selected category id is invalid.");
        if (!cat.isEmpty() || !sub.isEmpty()) db.lastSeen.put(me.id + ":" + cat + ":" + sub, Db.time(0));
        List<Db.Post> all = new ArrayList<>();
        for (Db.Post x : db.livePosts())
            if ((cat.isEmpty() || cat.equals(x.category_id)) && (sub.isEmpty() || sub.equals(x.subcategory_id))) all.add(x);
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * StubServer.PAGE_SIZE; i < Math.min(all.size(), page * StubServer.PAGE_SIZE); i++) out.add(postInfo(all.get(i)));
        return out;
    }

    private List<Object> categories() {
        List<Object> out = new ArrayList<>();
        for (Db.Category c : db.categories) {
            List<Object> subs = new ArrayList<>();
            for (Db.Sub s : c.subcategories)
                subs.add(m("id", s.id, "name", s.name, "image", srv.url(s.image), "total_count", count(c.id, s.id, false),
                        "new_count", count(c.id, s.id, true)));
            out.add(m("id", c.id, "name", c.name, "categoryImage", srv.url(c.image), "total_count", count(c.id, "", false),
                    "new_count", count(c.id, "", true), "subcategories", subs));
        }
        return out;
    }

    /** Posts in a category (and sub); "new" ones are others' posts since the viewer last opened that list, or the last 24 h. */
    private String count(String cat, String sub, boolean onlyNew) {
        String since = db.lastSeen.getOrDefault(me.id + ":" + cat + ":" + sub, Db.time(-24 * 60));
        int n = 0;
        for (Db.Post x : db.livePosts())
            if (x.category_id.equals(cat) && (sub.isEmpty() || sub.equals(x.subcategory_id))
                    && (!onlyNew || (x.user_id != me.id && x.created_at.compareTo(since) > 0))) n++;
        return str(n);
    }

    private boolean closed(Db.Post x) {
        if (!isRide(x)) return false;
        if (x.deleted || (!x.start_time.isEmpty() && x.start_time.compareTo(Db.time(0)) < 0)) return true;
        int confirmed = 0;
        for (Db.Booking b : bookingsOf(x.id)) confirmed += b.is_confirmed;
        try { return confirmed >= Integer.parseInt(x.available_seat.trim()); } catch (NumberFormatException e) { return false; }
    }

    private void notify(int to, Db.User actor, String message, int postId, String type) {
        if (to == me.id) return;   // no notice for one's own action
        Db.Notification n = new Db.Notification();
        n.id = db.next();
        n.user_id = to;
        n.created_by = actor == null ? 0 : actor.id;
        n.message = message;
        n.post_id = postId;
        n.type = type;
        n.created_at = Db.time(0);
        db.notifications.add(n);
    }

    // ---- views (computed for the viewer "me") ----

    Map<String, Object> postInfo(Db.Post x) {
        boolean mine = x.user_id == me.id, anon = "1".equals(x.is_anonymous) && !mine;
        Db.User a = db.user(x.user_id);
        Db.Category c = db.category(x.category_id);
        Db.Sub s = sub(c, x.subcategory_id);
        List<Object> images = new ArrayList<>(), booked = new ArrayList<>();
        for (String k : x.images) images.add(m("imageLink", srv.url(k)));
        int status = 0;
        for (Db.Booking b : bookingsOf(x.id)) {
            booked.add(bookingRow(b, mine));
            if (b.user_id == me.id) status = b.is_confirmed == 1 ? 2 : 1;
        }
        int comments = 0;
        for (Db.Comment k : db.comments) if (k.post_id == x.id) comments++;
        String rel = me.id + ":" + x.id;
        Map<String, Object> post = m("id", x.id, "title", x.title, "details", x.details, "price", x.price,
                "buy_or_sell", x.buy_or_sell, "is_sold", x.is_sold, "is_bought", x.is_bought, "is_donated", x.is_donated,
                "postingTime", x.created_at, "like", str(likes(x.id)), "comment", str(comments), "images", images,
                "is_liked", db.likes.contains(rel) ? 1 : 0, "is_followed", db.follows.contains(rel) ? 1 : 0,
                "is_saved", db.saves.contains(rel) ? 1 : 0, "booking_status", status, "isbookingClosed", closed(x) ? 1 : 0,
                "bookedBy", booked, "start_time", x.start_time.isEmpty() ? null : x.start_time, "vehicle", x.vehicle,
                "available_seat", x.available_seat, "pickup", m("name", x.pickup_name, "lat", x.pickup_lat, "lan", x.pickup_lan),
                "destination", m("name", x.destination_name, "lat", x.destination_lat, "lan", x.destination_lan),
                "is_anonymous", x.is_anonymous, "is_price_negotiable", x.is_price_negotiable, "category_id", x.category_id,
                "subcategory_id", x.subcategory_id, "cancel_reason", x.cancel_reason == null ? "" : x.cancel_reason);
        return m("post", post,
                "publisher", anon ? m("id", "0", "name", "Anonymous", "image", "") : m("id", str(a.id), "name", a.name, "image", srv.url(a.image)),
                "category", m("id", c.id, "name", c.name),
                "subcategory", m("id", s == null ? "0" : s.id, "name", s == null ? null : s.name));
    }

    private Map<String, Object> profile(Db.User u) {
        List<Object> posts = new ArrayList<>();
        for (Db.Post x : db.livePosts())
            if (x.user_id == u.id && (u.id == me.id || !"1".equals(x.is_anonymous))) posts.add(postInfo(x));
        return m("id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "image", srv.url(u.image), "posts", posts);
    }

    private List<Object> postRows(Set<String> rel, Map<String, String> p) {
        sameUser(p, "user_id");
        List<String> keys = new ArrayList<>(rel);
        Collections.reverse(keys);   // latest first
        List<Object> out = new ArrayList<>();
        for (String k : keys) {
            Db.Post x = db.post(Integer.parseInt(k.substring(k.indexOf(':') + 1)));
            if (!k.startsWith(me.id + ":") || x == null || x.deleted) continue;
            boolean anon = "1".equals(x.is_anonymous) && x.user_id != me.id;
            out.add(m("post_id", str(x.id), "publisher_id", anon ? "0" : str(x.user_id),
                    "publisher_name", anon ? "Anonymous" : db.user(x.user_id).name, "category_name", db.category(x.category_id).name,
                    "publiash_date", x.created_at, "title", x.title, "details", x.details,
                    "image", x.images.isEmpty() ? "" : srv.url(x.images.get(0))));
        }
        return out;
    }

    private Map<String, Object> bookingRow(Db.Booking b, boolean withPhone) {
        Db.User u = db.user(b.user_id);
        return m("id", str(b.id), "post_id", str(b.post_id), "user_id", str(b.user_id), "name", u.name,
                "msisdn", withPhone ? u.phone : "", "user_image", srv.url(u.image), "is_confirmed", b.is_confirmed);
    }

    private Map<String, Object> comment(Db.Comment c) {
        Db.User u = db.user(c.user_id);
        boolean anon = "1".equals(c.is_anonymous);
        return m("id", c.id, "postId", str(c.post_id), "parentCommentId", str(c.parent_comment_id), "commentText", c.comment_text,
                "userName", anon ? "Anonymous" : u.name, "userImage", anon ? "" : srv.url(u.image),
                "userId", anon && c.user_id != me.id ? "0" : str(c.user_id), "commentTime", c.created_at,
                "is_anonymous", c.is_anonymous, "posted", true);
    }

    // ---- lookups and checks ----

    private Db.Post post(String id) {
        Db.Post x = db.post(num(id));
        if (x == null || x.deleted) throw fail(404, "Post not found");
        return x;
    }

    private Db.Post mine(Db.Post x) {
        if (x.user_id != me.id) throw fail(422, "You can only change your own post.");
        return x;
    }

    private Db.Comment ownComment(String id) {
        Db.Comment c = db.comment(num(id));
        if (c == null) throw fail(404, "Comment not found");
        if (c.user_id != me.id) throw fail(422, "You can only change your own comment.");
        return c;
    }

    private Db.User userByEmail(String email) {
        Db.User u = db.userByEmail(email);
        if (u == null) throw fail(404, "We can't find a user with that email address.");
        return u;
    }

    private Db.Booking booking(int postId, int userId) {
        for (Db.Booking b : db.bookings) if (b.post_id == postId && b.user_id == userId) return b;
        return null;
    }

    private List<Db.Booking> bookingsOf(int postId) {
        List<Db.Booking> out = new ArrayList<>();
        for (Db.Booking b : db.bookings) if (b.post_id == postId) out.add(b);
        return out;
    }

    private int likes(int postId) {
        int n = 0;
        for (String k : db.likes) if (k.endsWith(":" + postId)) n++;
        return n;
    }

    private static Db.Sub sub(Db.Category c, String id) {
        if (c != null) for (Db.Sub s : c.subcategories) if (s.id.equals(id)) return s;
        return null;
    }

    private static boolean isRide(Db.Post x) { return "2".equals(x.category_id); }

    /** A redundant user id sent by the app must be the token's user. */
    private void sameUser(Map<String, String> p, String key) {
        String v = p.getOrDefault(key, "").trim();
        if (!v.isEmpty() && !v.equals(str(me.id))) throw fail(422, "The " + key.replace('_', ' ') + " must be the logged in user.");
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw fail(422, "The " + key.replace('_', ' ') + " field is required.");
        return v;
    }

    private static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
    }

    private static String ext(byte[] b) { return b.length > 3 && b[0] == (byte) 0x89 && b[1] == 'P' ? ".png" : ".jpg"; }

    private static String str(int i) { return String.valueOf(i); }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put(kv[i], kv[i + 1]);
        return out;
    }

    private static Map<String, Object> ok(String message) { return m("code", 200, "message", message); }

    private static Map<String, Object> ok(String message, Object data) { return m("code", 200, "message", message, "data", data); }

    private static StubServer.Fail fail(int code, String message) { return new StubServer.Fail(code, message); }
}
