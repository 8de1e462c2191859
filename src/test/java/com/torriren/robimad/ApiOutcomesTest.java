/*
 * Checks how ApiHandler turns each kind of HTTP answer into calls on its four hooks. A local
 * HttpServer answers every path with the case whose index the path names. ask() posts through an
 * anonymous ApiHandler subclass and idles the main looper until three hook lines arrive. It checks
 * that start and end came first and returns the outcome line. A last request goes to a port that
 * was just closed, and the test ends by checking that no activity was started.
 */
package com.torriren.robimad;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.torriren.robimad.model.datamodel.ApiHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * ApiHandler's outcomes. The stand-in server gives only the codes its data leads to, so the answers
 * come from a small local answerer here: the path is the index of the case it answers with.
 */
public class ApiOutcomesTest extends AppTestCase {

    /**
     * Hook lines of the current ask() in arrival order; ask() clears it first, so it only ever
     * holds one exchange.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void eachAnswerReachesTheListenerAsTheCodeSays() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each row holds the HTTP status to send, the body and the expected hook line. With status
        // 200 the outcome follows the JSON code field: 418 is expected as 480 with the server's
        // message, a missing code or non-JSON body as 470, and 460, 403 and 401 swap the message
        // for a string resource.
        String[][] cases = {
                {"200", "{\"code\":200,\"message\":\"Done\"}", "success Done"},
                {"200", "{\"code\":404,\"message\":\"No such post\"}", "fail 404 No such post"},
                {"200", "{\"code\":422,\"message\":\"The details field is required.\"}", "fail 422 The details field is required."},
                {"200", "{\"code\":460,\"message\":\"old\"}", "fail 460 " + app.getString(R.string.application_update_required)},
                {"200", "{\"code\":403,\"message\":\"no\"}", "fail 403 " + app.getString(R.string.application_id_invalid)},
                {"200", "{\"code\":401,\"message\":\"no\"}", "fail 401 " + app.getString(R.string.access_deny)},
                {"200", "{\"code\":418,\"message\":\"Teapot\"}", "fail 480 Teapot"},
                {"200", "{\"message\":\"no code\"}", "fail 470 " + app.getString(R.string.invalid_json_response)},
                {"200", "not json", "fail 470 " + app.getString(R.string.invalid_json_response)},
                {"500", "{\"code\":500,\"message\":\"Server error\"}", "fail 500 " + app.getString(R.string.network_error)},
        };
        // Port 0 lets the system choose a free port, read back through getAddress() when the URL
        // is built.
        HttpServer answerer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answerer.createContext("/", exchange -> {
            // The path after the leading slash is the row index, so "/3" answers with the 460 row.
            String[] c = cases[Integer.parseInt(exchange.getRequestURI().getPath().substring(1))];
            byte[] body = c[1].getBytes(StandardCharsets.UTF_8);
            // The exact byte length is declared before writing, and closing the stream in
            // try-with-resources ends the exchange.
            exchange.sendResponseHeaders(Integer.parseInt(c[0]), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        answerer.start();
        try {
            String url = "http://127.0.0.1:" + answerer.getAddress().getPort() + "/";
            for (int i = 0; i < cases.length; i++) {
                // The body doubles as the failure message so a broken row is easy to spot; the
                // index string is passed as the path argument.
                assertEquals(cases[i][1], cases[i][2], ask(app, url, String.valueOf(i)));
            }
        } finally {
            // Runs even when an assertion fails, and stop(0) does not wait for open exchanges.
            answerer.stop(0);
        }
        int closed;
        // Binding port 0 and closing the socket gives a port with no listener, so the request
        // below cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertEquals("fail 500 " + app.getString(R.string.internet_not_connected),
                ask(app, "http://127.0.0.1:" + closed + "/", "anything"));
        // None of the outcomes, including 401 and 460, may open another screen.
        assertEquals("no screen change", null, app().peekNextStartedActivity());
    }

    /** Sends one post through a handler of the app's kind and returns what its hooks heard. */
    private String ask(Context context, String url, String path) {
        heard.clear();
        // Each hook appends one line; success keeps only the message field of the response JSON.
        ApiHandler handler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                heard.add("start");
            }

            @Override
            public void endApiCall(String requestId) {
                heard.add("end");
            }

            @Override
            public void successResponse(String requestId, Map parameterList, JSONObject response) {
                heard.add("success " + response.optString("message"));
            }

            @Override
            public void failResponse(String requestId, int responseCode, String message) {
                heard.add("fail " + responseCode + " " + message);
            }
        };
        handler.httpRequest(url, path, "post", "1", new HashMap<String, String>());
        // Three lines mean start, end and one outcome; waitUntil fails after 15 s if no outcome
        // comes.
        waitUntil("the answer to " + path, () -> heard.size() == 3);
        assertEquals(path, "start", heard.get(0));
        assertEquals(path, "end", heard.get(1));
        return heard.get(2);
    }
}
