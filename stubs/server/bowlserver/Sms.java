package bowlserver;

/** One text message the replacement server "sent": the SMS outbox entry tests and the start command read. */
public final class Sms {
    public final String mobile;
    /** The verification code in the text. */
    public final String code;
    public final String text;
    /** "1" for login/reset codes, "" for binding, "set" for the settings screens. */
    public final String type;
    /** Epoch second on the server's clock when it was sent. */
    public final long time;
    boolean used;

    Sms(String mobile, String code, String type, long time) {
        this.mobile = mobile;
        this.code = code;
        this.type = type;
        this.time = time;
        this.text = "【乐聘】您的验证码是" + code + "，10分钟内有效，请勿告诉他人。";
    }

    public boolean used() {
        return used;
    }

    @Override
    public String toString() {
        return mobile + " " + text;
    }
}
