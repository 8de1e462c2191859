/*
 * Gson fills the lists from the seed file, then load fills in each missing created_at and
 * overwrites start_time wherever start_in is set, using formatted local times. Lookups scan their
 * list and return null when nothing matches; userByEmail ignores case and trims only the argument.
 * next() gives ids from 1001 upward, and livePosts orders posts by their time strings, breaking
 * ties by the larger id.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * The stand-in server's data, held in memory and loaded from seed.json. Fields are public so tests
 * can look at what the app's calls changed. Image fields hold keys served under /uploads/ (for
 * example "seed/u1.png"); times are "yyyy-MM-dd HH:mm:ss" in local time. In the seed, "ago" (minutes
 * before start) stands for created_at and "start_in" (minutes after start) for a ride's start_time.
 */
public class Db {
    public static class User {
        public int id, force_pass_change;
        public String name, email, password, phone = "", image = "", otp, otp_type;
    }
    public static class Sub { public String id, name, image = ""; }
    public static class Category {
        public String id, name, image = "";
        public List<Sub> subcategories = new ArrayList<>();
    }
    public static class Post {
        public int id, user_id;
        public String category_id, subcategory_id = "0", buy_or_sell = "", title = "", details = "", price = "",
                is_price_negotiable = "0", is_anonymous = "0", start_time = "", pickup_name = "", pickup_lat = "",
                pickup_lan = "", destination_name = "", destination_lat = "", destination_lan = "", vehicle = "",
                available_seat = "", is_sold = "0", is_bought = "0", is_donated = "0", created_at, cancel_reason;
        public boolean deleted;
        public List<String> images = new ArrayList<>();
        Integer ago, start_in;
    }
    public static class Comment {
        public int id, post_id, parent_comment_id, user_id;
        public String comment_text, is_anonymous = "0", created_at;
        Integer ago;
    }
    public static class Booking {
        public int id, post_id, user_id, is_confirmed;
        public String created_at;
        Integer ago;
    }
    public static class Notification {
        public int id, user_id, created_by, post_id;
        public String message, type, is_seen = "0", created_at;
        Integer ago;
    }

    public List<User> users = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Booking> bookings = new ArrayList<>();
    public List<Notification> notifications = new ArrayList<>();
    /** Relations as "userId:postId". */
    public Set<String> likes = new LinkedHashSet<>(), saves = new LinkedHashSet<>(), follows = new LinkedHashSet<>();
    /** Records written by feedback, reportProblem and device-reg. */
    public List<Map<String, String>> feedback = new ArrayList<>(), reports = new ArrayList<>(), devices = new ArrayList<>();
    /** Runtime state: token -> user id, uploaded bytes by key, "user:cat:sub" -> last time the list was viewed. */
    public Map<String, Integer> tokens = new HashMap<>();
    public Map<String, byte[]> uploads = new HashMap<>();
    public Map<String, String> lastSeen = new HashMap<>();
    int seq = 1000;

    static final SimpleDateFormat FMT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static { FMT.setLenient(false); }

    static String time(long minutesFromNow) {
        synchronized (FMT) { return FMT.format(new Date(System.currentTimeMillis() + minutesFromNow * 60000L)); }
    }

    static Db load(Path seed) {
        try {
            Db d = new Gson().fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), Db.class);
            for (Post p : d.posts) {
                if (p.created_at == null) p.created_at = time(-(p.ago == null ? 0 : p.ago));
                if (p.start_in != null) p.start_time = time(p.start_in);
            }
            for (Comment c : d.comments) if (c.created_at == null) c.created_at = time(-(c.ago == null ? 0 : c.ago));
            for (Booking b : d.bookings) if (b.created_at == null) b.created_at = time(-(b.ago == null ? 0 : b.ago));
            for (Notification n : d.notifications) if (n.created_at == null) n.created_at = time(-(n.ago == null ? 0 : n.ago));
            return d;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seed.toAbsolutePath(), e);
        }
    }

    int next() { return ++seq; }

    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }
    public User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }
    public Category category(String id) {
        for (Category c : categories) if (c.id.equals(id)) return c;
        return null;
    }
    public Post post(int id) {
        for (Post p : posts) if (p.id == id) return p;
        return null;
    }
    public Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }
    /** Posts not deleted, newest first. */
    public List<Post> livePosts() {
        List<Post> out = new ArrayList<>();
        for (Post p : posts) if (!p.deleted) out.add(p);
        out.sort((a, b) -> a.created_at.equals(b.created_at) ? b.id - a.id : b.created_at.compareTo(a.created_at));
        return out;
    }
}
