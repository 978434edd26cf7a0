package web.dialog;

/**
 * The object a sign-in web dialog registers with its JsBridge as "sdk_js_if". The QQ Open SDK's
 * sign-in service is not rebuilt (see README, stand-ins): it offers the page no calls.
 */
public class JsInterface {
}
