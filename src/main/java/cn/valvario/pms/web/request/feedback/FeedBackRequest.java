/*
 * Holds the free-text content of one feedback submission.
 */
package cn.valvario.pms.web.request.feedback;

/**
 * 意见反馈请求参数
 */
public class FeedBackRequest {
    /**
     * 反馈内容
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
