// Stand-in for the app's back end, which can't be had here: the user's feedback (FeedBackApi), working on the Store.
//
// Table owned here: "feedbacks" {id, userId, content, createdAt}.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonObject;

final class FeedbackEndpoints {

    static void register(StubServer server) {
        Store store = server.store();
        server.route("POST", "v1.0/api/users/issues/submit", c -> {
            Store.User user = c.user();
            String content = str(c.json(), "content");
            if (CustomerEndpoints.blank(content)) throw fail("请填写反馈内容");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("userId", user.id);
            feedback.addProperty("content", content);
            feedback.addProperty("createdAt", CustomerEndpoints.now());
            store.insert("feedbacks", "id", feedback);
            return null;
        });
    }
}
