/*
 * Collects small helpers that each run one fixed sequence of steps. They concatenate strings and
 * numbers through a StringBuilder, write a composed message to a log, put freshly created values
 * into a map, evaluate a short arithmetic formula, or forward arguments to an ad, billing or UI
 * library object. The object holds no fields of its own. Helpers that take a builder mutate the
 * caller's builder, so text accumulates across calls that reuse it. Every returned string is a
 * toString snapshot taken after that call's appends.
 */
package unnamed

import android.graphics.Canvas
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import com.applovin.mediation.adapters.MediationAdapterBase
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzciz
import com.ironsource.mediationsdk.adunit.b.d
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.sdk.utils.Logger
import com.vungle.warren.VungleLogger
import com.vungle.warren.error.VungleException
import com.yandex.mobile.ads.impl.ea1
import com.yandex.mobile.ads.impl.us0
import com.yandex.mobile.ads.impl.vs0
import com.yandex.mobile.ads.impl.xs0
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import okhttp3.CipherSuite
import org.json.JSONException
import org.json.JSONObject

object StringBuilders {
    /**
     * capacity only presizes the builder and never limits length, so appendIntStringInt(4,
     * "width=", 1200) still yields "width=1200".
     */
    fun appendIntStringInt(capacity: Int, text: String, number: Int): String {
        val builder = StringBuilder(capacity)
        builder.append(text)
        builder.append(number)
        return builder.toString()
    }

    /**
     * Returns the function produced by us0.c(); the D and E variants below differ only in calling
     * us0.d() and us0.e().
     */
    fun checkAndGetHandlerC(
        tag: String,
        tagName: String,
        json: JSONObject,
        jsonName: String,
        handler: vs0,
        handlerName: String,
    ): Function1<*, *> = us0.c()

    /**
     * Parts are appended in argument order, so concatFiveParts(16, "x=", 3, ",y=", 4) gives
     * "x=3,y=4".
     */
    fun concatFiveParts(capacity: Int, s: String, number: Int, s1: String, number2: Int): String {
        val builder = StringBuilder(capacity)
        builder.append(s)
        builder.append(number)
        builder.append(s1)
        builder.append(number2)
        return builder.toString()
    }

    /**
     * Computes (hashCode + i) * i1 with silent Int wraparound; for example, a list hash of 10 with
     * i = 1 and i1 = 31 gives 341.
     */
    fun hashListMix(list: List<*>, i: Int, i1: Int): Int = (list.hashCode() + i) * i1

    /**
     * Integer.toHexString reads the int as unsigned, so 255 appends "ff" and -1 appends
     * "ffffffff". The result also includes whatever the builder already held.
     */
    fun appendHexInt(i: Int, builder: StringBuilder): String {
        builder.append(Integer.toHexString(i))
        return builder.toString()
    }

    fun checkAndGetHandlerD(
        tag: String,
        tagName: String,
        json: JSONObject,
        jsonName: String,
        handler: vs0,
        handlerName: String,
    ): Function1<*, *> = us0.d()

    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    fun checkAndGetHandlerE(
        tag: String,
        tagName: String,
        json: JSONObject,
        jsonName: String,
        handler: vs0,
        handlerName: String,
    ): Function1<*, *> = us0.e()

    /**
     * Class.simpleName is empty for anonymous classes, so in that case only s is appended.
     */
    fun appendSimpleName(c: Class<*>, builder: StringBuilder, s: String): String {
        builder.append(c.simpleName)
        builder.append(s)
        return builder.toString()
    }

    /**
     * The new ref's element starts at 0, the default for an int field.
     */
    fun newCheckedIntRef(o: Any?): Ref.IntRef = Ref.IntRef()

    fun concatStringInt(s: String, i: Int): String = s + i

    /**
     * The new ref's element starts as null.
     */
    fun newCheckedObjectRef(o: Any?): Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()

    fun concatStringIntString(s: String, i: Int, s1: String): String = s + i + s1

    /**
     * The suite is built from s but filed under the separate key s1. A LinkedHashMap keeps
     * first-insertion order, and re-putting an existing s1 replaces the value without moving the
     * key.
     */
    fun newCipherSuiteInLinkedMap(
        s: String,
        map: LinkedHashMap<String, CipherSuite>,
        s1: String,
    ): CipherSuite {
        val obj = CipherSuite(s)
        map.put(s1, obj)
        return obj
    }

    fun concatStringIntStringInt(s: String, i: Int, s1: String, i1: Int): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(i)
        builder.append(s1)
        builder.append(i1)
        return builder.toString()
    }

    /**
     * Same as the LinkedHashMap variant, except iteration order follows whatever map type the
     * caller passes.
     */
    fun newCipherSuiteInMap(
        s: String,
        map: MutableMap<String, CipherSuite>,
        s1: String,
    ): CipherSuite {
        val obj = CipherSuite(s)
        map.put(s1, obj)
        return obj
    }

    fun concatMixedFive(s: String, i: Int, s1: String, i1: Int, s2: String): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(i)
        builder.append(s1)
        builder.append(i1)
        builder.append(s2)
        return builder.toString()
    }

    fun forwardAdColonyEvent(i: Int, i1: Int, s: String, flag: Boolean) {
        com.adcolony.sdk.u.e().q().d(i, i1, s, flag)
    }

    /**
     * Subtracts (i + i1) groups of size i2 from i3. For example, (2, 3, 4, 30) gives 30 - 20 = 10,
     * and the result goes negative once the product exceeds i3.
     */
    fun computeRemainder(i: Int, i1: Int, i2: Int, i3: Int): Int = i3 - (i + i1) * i2

    fun restoreCanvasCount(i: Int, canvas: Canvas, i1: Int, i2: Int) {
        // restoreToCount pops every saved state above count i1, undoing the transforms and clips
        // saved after it.
        canvas.restoreToCount(i1)
    }

    fun concatStringLong(s: String, l: Long): String = s + l

    fun applyStyleSpan(i: Int, builder: SpannableStringBuilder, i1: Int, i2: Int, i3: Int) {
        // The span covers [i1, i2). i is a Typeface style such as Typeface.BOLD and i3 a Spanned
        // flag such as SPAN_EXCLUSIVE_EXCLUSIVE. A range outside the text makes setSpan throw.
        builder.setSpan(StyleSpan(i), i1, i2, i3)
    }

    fun concatStringLongString(s: String, l: Long, s1: String): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(l)
        builder.append(s1)
        return builder.toString()
    }

    fun logWarningIntConcat(i: Int, s: String, i1: Int, s1: String) {
        // i only sets the builder's initial capacity, so the logged text is s followed by i1,
        // under tag s1.
        Log.w(s1, StringBuilder(i).append(s).append(i1).toString())
    }

    fun concatStringUri(s: String, uri: Uri): String = s + uri

    /**
     * Date().getTime() gives the same wall-clock epoch milliseconds as System.currentTimeMillis,
     * so it can jump when the device time changes.
     */
    fun currentTimeMillis(): Long = Date().getTime()

    fun concatFragment(s: String, fragment: Fragment, s1: String): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(fragment)
        builder.append(s1)
        return builder.toString()
    }

    /**
     * The first value comes before its key in the parameter list. Puts run in order, so a repeated
     * key keeps the later value; for example, s == s2 leaves i2 under that key.
     */
    fun putFourIntValues(
        i: Int,
        map: HashMap<String, Int>,
        s: String,
        i1: Int,
        s1: String,
        i2: Int,
        s2: String,
        i3: Int,
        s3: String,
    ) {
        map.put(s, i)
        map.put(s1, i1)
        map.put(s2, i2)
        map.put(s3, i3)
    }

    fun concatFile(s: String, file: File): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(file)
        return builder.toString()
    }

    /**
     * Same puts and order as putFourIntValues, including the value-before-key order of the first
     * pair.
     */
    fun putFourIntValuesAlt(
        i: Int,
        map: HashMap<String, Int>,
        s: String,
        i1: Int,
        s1: String,
        i2: Int,
        s2: String,
        i3: Int,
        s3: String,
    ) {
        map.put(s, i)
        map.put(s1, i1)
        map.put(s2, i2)
        map.put(s3, i3)
    }

    /**
     * append(Any?) writes "null" for a null o, so concatStringObject("id=", null) is "id=null".
     */
    fun concatStringObject(s: String, o: Any?): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(o)
        return builder.toString()
    }

    fun cancelConsumedChannel(
        i: Int,
        channel: ReceiveChannel<Any?>,
        cause: Throwable,
        i1: Int,
    ) {
        // Cancels the channel so pending elements are dropped, with cause passed on as the
        // cancellation reason.
        channel.cancelConsumed(cause)
    }

    fun concatTwoStringsBuilder(s: String, s1: String): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        return builder.toString()
    }

    fun sendAdColonyRequest(
        request: com.adcolony.sdk.a1,
        message: String,
        flag: Boolean,
        handler: com.adcolony.sdk.h1,
        response: com.adcolony.sdk.a1,
    ) {
        // The i0.v call with the request always finishes before handler.a(response) is built and
        // c() is called on it.
        com.adcolony.sdk.i0.v(request, message, flag)
        handler.a(response).c()
    }

    fun concatTwoStrings(s: String, s1: String): String = s + s1

    fun concatThreeStrings(s: String, s1: String, s2: String): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    fun concatFourStrings(s: String, s1: String, s2: String, s3: String): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }

    /**
     * Integer division runs before the offset and truncates toward zero: (7, 3, 2, 1) gives 21 / 2
     * = 10, plus 1 = 11. An i2 of 0 throws ArithmeticException, and i * i1 can overflow first.
     */
    fun scaleAndOffset(i: Int, i1: Int, i2: Int, i3: Int): Int = i * i1 / i2 + i3

    fun putAdUnitEntry(
        source: d,
        i: Int,
        i1: Int,
        map: MutableMap<com.ironsource.mediationsdk.adunit.b.b, d.a>,
        key: com.ironsource.mediationsdk.adunit.b.b,
    ) {
        // Stores a new d.a built from source and the two ints, replacing any earlier entry under
        // key.
        map.put(key, d.a(source, i, i1))
    }

    fun concatFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String): String {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
        return builder.toString()
    }

    fun dispatchWrappedError(exception: Exception, listener: com.inmobi.media.fp) {
        // Wraps the exception in gp before handing it to listener.a; dispatchJsonError does the
        // same for the narrower JSONException type.
        listener.a(com.inmobi.media.gp(exception))
    }

    fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i)
        builder.append(c)
        return builder.toString()
    }

    fun logWarningStringInt(s: String, i: Int, s1: String) {
        // The tag is the last argument here, as in the other Log.w helpers below.
        Log.w(s1, s + i)
    }

    fun appendIntString(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    fun createRemoteException(s: String, cause: Throwable): RemoteException {
        // Hands s and cause to zzciz.zzh, then returns a new RemoteException with no message or
        // cause attached; the caller decides whether to throw it.
        zzciz.zzh(s, cause)
        return RemoteException()
    }

    fun appendLongChar(builder: StringBuilder, l: Long, c: Char): String {
        builder.append(l)
        builder.append(c)
        return builder.toString()
    }

    fun logWarningExoplayer(s: String, i: Int, s1: String) {
        // Same message shape as logWarningStringInt, but routed through ExoPlayer's Log wrapper,
        // which applies its own log level.
        com.google.android.exoplayer2.util.Log.w(s1, s + i)
    }

    fun appendLongString(builder: StringBuilder, l: Long, s: String): String {
        builder.append(l)
        builder.append(s)
        return builder.toString()
    }

    fun logMyTargetMessage(s: String, s1: String) {
        com.my.target.e0.a(s + s1)
    }

    /**
     * Maps f linearly: its offset from f1 is scaled by f2 and shifted by f3. For example, (5, 2,
     * 1.5, 10) gives 10 + 3 * 1.5 = 14.5.
     */
    fun lerpScale(f: Float, f1: Float, f2: Float, f3: Float): Float = f3 + ((f - f1) * f2)

    fun appendObjectString(builder: StringBuilder, o: Any?, s: String): String {
        builder.append(o)
        builder.append(s)
        return builder.toString()
    }

    fun logApplovinMessage(s: String, s1: String, logger: com.applovin.impl.sdk.w, s2: String) {
        logger.b(s2, s + s1)
    }

    /**
     * floatToIntBits folds every NaN into one bit pattern but keeps 0.0f and -0.0f distinct. So
     * all NaNs mix to the same value while the two zeros mix differently.
     */
    fun hashFloatMix(f: Float, i: Int, i1: Int): Int = (java.lang.Float.floatToIntBits(f) + i) * i1

    fun appendStringTwoChars(builder: StringBuilder, s: String, c: Char, c1: Char): String {
        builder.append(s)
        builder.append(c)
        builder.append(c1)
        return builder.toString()
    }

    fun logWarningTwoStrings(s: String, s1: String, s2: String) {
        Log.w(s2, s + s1)
    }

    fun newAdColonyRequest(): com.adcolony.sdk.a1 {
        // This accessor chain always runs before the new a1 is constructed.
        com.adcolony.sdk.u.e().v().d()
        return com.adcolony.sdk.a1()
    }

    fun appendTwoStrings(builder: StringBuilder, s: String, s1: String): String {
        builder.append(s)
        builder.append(s1)
        return builder.toString()
    }

    fun logExoplayerMessage(s: String, s1: String, s2: String) {
        com.google.android.exoplayer2.util.Log.w(s2, s + s1)
    }

    /**
     * Like every helper that returns Unit, this one leaves the result only in the caller's
     * builder.
     */
    fun appendStringCharString(builder: StringBuilder, s: String, c: Char, s1: String) {
        builder.append(s)
        builder.append(c)
        builder.append(s1)
    }

    fun appendStringStringInt(builder: StringBuilder, s: String, s1: String, i: Int): String {
        builder.append(s)
        builder.append(s1)
        builder.append(i)
        return builder.toString()
    }

    fun logMbridgeMessage(s: String, s1: String, s2: String) {
        com.mbridge.msdk.foundation.tools.q.a(s2, s + s1)
    }

    fun appendStringLongString(builder: StringBuilder, s: String, l: Long, s1: String) {
        builder.append(s)
        builder.append(l)
        builder.append(s1)
    }

    fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    fun logInfoConcat(s: String, s1: String, s2: String, s3: String) {
        // StringBuilder(s) starts with s as its content, so the message is s + s1 + s2, logged
        // under tag s3.
        Logger.i(
            s3,
            StringBuilder(s).append(s1).append(s2).toString(),
        )
    }

    fun logThroughAdapter(sb: StringBuilder, s: String, adapter: ByteDanceMediationAdapter) {
        // Logs the whole builder, including earlier contents, not just s. The cast reaches log
        // through MediationAdapterBase.
        sb.append(s)
        (adapter as MediationAdapterBase).log(sb.toString())
    }

    /**
     * String.hashCode depends only on content, so equal strings always mix alike; for example, "a"
     * hashes to 97, giving (97 + 1) * 31 = 3038 for i = 1 and i1 = 31.
     */
    fun hashStringMix(s: String, i: Int, i1: Int): Int = (s.hashCode() + i) * i1

    fun checkParamsAndReturn(
        tag: String,
        tagName: String,
        json: JSONObject,
        jsonName: String,
        handler: vs0,
        handlerName: String,
    ) {
    }

    fun logVerboseBuilder(sb: StringBuilder, s: String, s1: String, log: IronLog) {
        // IronLog.verbose receives the builder's full contents after s and s1 are added.
        sb.append(s)
        sb.append(s1)
        log.verbose(sb.toString())
    }

    fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }

    fun logMbridgeDebug(s: String, error: Throwable, s1: String) {
        // s + error uses the throwable's toString, which is the class name plus message, not the
        // stack trace.
        com.mbridge.msdk.foundation.tools.q.d(s1, s + error)
    }

    fun appendThreeStringsVoid(builder: StringBuilder, s: String, s1: String, s2: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    fun appendBooleanString(builder: StringBuilder, value: Boolean, s: String): String {
        builder.append(value)
        builder.append(s)
        return builder.toString()
    }

    fun appendMixedVoid(builder: StringBuilder, i: Int, s: String, i1: Int, s1: String) {
        builder.append(i)
        builder.append(s)
        builder.append(i1)
        builder.append(s1)
    }

    fun appendFourStringsVoid(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    /**
     * i is only the initial capacity; the caller keeps appending to the returned builder.
     */
    fun newBuilderWithCapacity(i: Int, s: String): StringBuilder = StringBuilder(i).append(s)

    fun logErrorMessage(error: Throwable, builder: StringBuilder) {
        // A null message appends "null". logErrorString below appends toString() instead, which
        // keeps the class name.
        builder.append(error.message)
        com.my.target.e0.a(builder.toString())
    }

    fun newBuilderFiveParts(i: Int, s: String, i1: Int, s1: String, i2: Int): StringBuilder =
        StringBuilder(i).append(s).append(i1).append(s1).append(i2)

    fun logErrorString(error: Throwable, sb: StringBuilder) {
        sb.append(error.toString())
        com.my.target.e0.b(sb.toString())
    }

    fun newBuilderFromString(s: String): StringBuilder = StringBuilder().append(s)

    fun logErrorMbridge(error: Throwable, builder: StringBuilder, s: String) {
        builder.append(error.message)
        com.mbridge.msdk.foundation.tools.q.a(s, builder.toString())
    }

    fun newBuilderStringIntString(s: String, i: Int, s1: String): StringBuilder =
        StringBuilder().append(s).append(i).append(s1)

    fun logErrorWithThrowable(error: Throwable, sb: StringBuilder, s: String, cause: Throwable) {
        // Only the class name of error enters the message; cause supplies the stack trace that
        // Log.e prints.
        sb.append(error.javaClass.name)
        Log.e(s, sb.toString(), cause)
    }

    fun newBuilderMixed(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder =
        StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)

    /**
     * The result carries i as its response code and s as its debug message.
     */
    fun buildBillingResult(i: Int, s: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(i).setDebugMessage(s).build()

    fun newBuilderStringLongString(s: String, l: Long, s1: String): StringBuilder =
        StringBuilder().append(s).append(l).append(s1)

    fun dispatchJsonError(exception: JSONException, listener: com.inmobi.media.fp) {
        listener.a(com.inmobi.media.gp(exception))
    }

    fun newBuilderTwoStrings(s: String, s1: String): StringBuilder =
        StringBuilder().append(s).append(s1)

    fun isTextEqual(element: com.bytedance.sdk.component.adexpress.dynamic.b.h, s: String): Boolean =
        TextUtils.equals(element.f().b(), s)

    fun newBuilderStringStringChar(s: String, s1: String, c: Char): StringBuilder =
        StringBuilder().append(s).append(s1).append(c)

    fun createTimedRequest(unit: TimeUnit, l: Long, s: String): com.applovin.impl.sdk.c.b =
        com.applovin.impl.sdk.c.b.a(s, unit.toMillis(l))

    /**
     * String.length counts UTF-16 units, so a surrogate pair adds 2.
     */
    fun lengthSum(s: String, i: Int, i1: Int): Int = s.length + i + i1

    fun readStrongWrapper(parcel: Parcel): IObjectWrapper {
        // The binder must be read before recycle, since recycle returns the parcel to the pool and
        // it must not be touched afterwards.
        val obj = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return obj
    }

    fun newBuilderThreeStrings(s: String, s1: String, s2: String): StringBuilder =
        StringBuilder().append(s).append(s1).append(s2)

    fun resolveMbridgeHandler(source: com.mbridge.msdk.b.b): com.mbridge.msdk.b.a =
        source.b(com.mbridge.msdk.foundation.controller.a.e().h())

    fun newBuilderFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder =
        StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4)

    fun createVungleException(s: String, args: Array<Any?>, s1: String, i: Int): VungleException {
        // String.format uses the default locale and throws if args do not match s. The error is
        // logged under tag s1 before the exception carrying code i is returned, not thrown.
        VungleLogger.error(s1, String.format(s, *args))
        return VungleException(i)
    }

    fun appendToBuffers(
        builder: StringBuilder,
        i: Int,
        s: String,
        buffer: StringBuffer,
        s1: String,
    ): StringBuilder {
        // Moves builder's text, now ending in i and s, into buffer and hands back a new builder
        // seeded with s1. The old builder keeps its contents.
        builder.append(i)
        builder.append(s)
        buffer.append(builder.toString())
        return StringBuilder().append(s1)
    }

    fun resolveYandexBinder(
        handler: vs0,
        handlerName: String,
        json: JSONObject,
        jsonName: String,
    ): xs0 = handler.b()

    fun appendToBuilder(
        builder: StringBuilder,
        i: Int,
        builder2: StringBuilder,
        s: String,
    ): StringBuilder {
        // Same flush-and-restart pattern as appendToBuffers, with a StringBuilder as the target
        // instead of a StringBuffer.
        builder.append(i)
        builder2.append(builder.toString())
        return StringBuilder().append(s)
    }

    fun appendToBuffer(
        builder: StringBuilder,
        s: String,
        s1: String,
        buffer: StringBuffer,
        s2: String,
    ): StringBuilder {
        builder.append(s)
        builder.append(s1)
        buffer.append(builder.toString())
        return StringBuilder().append(s2)
    }

    fun invokeYandexZd(
        handler: vs0,
        handlerName: String,
        json: JSONObject,
        jsonName: String,
        json2: JSONObject,
        json2Name: String,
        ad: ea1,
        handler2: vs0,
        mode: Int,
    ): Any? = com.yandex.mobile.ads.impl.zd0.a(
        json2,
        json2Name,
        ad,
        handler.b(),
        handler2,
        mode,
    )

    fun appendToSecondBuilder(
        builder: StringBuilder,
        s: String,
        builder2: StringBuilder,
        s1: String,
    ): StringBuilder {
        builder.append(s)
        builder2.append(builder.toString())
        return StringBuilder().append(s1)
    }

    fun invokeAtCharIndex(sequence: CharSequence, index: Int, function: Function1<Char, Any?>): Any? =
        function.invoke(sequence[index])

    fun putNewArrayList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val obj = ArrayList<Any?>()
        // A new empty list always replaces anything already stored under key, so earlier elements
        // are no longer reachable through the map.
        map.put(key, obj)
        return obj
    }

    /**
     * Wraps silently on Int overflow.
     */
    fun sumFour(i: Int, i1: Int, i2: Int, i3: Int): Int = i + i1 + i2 + i3

    fun putNewArrayListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val obj = ArrayList<Any?>()
        map.put(key, obj)
        return obj
    }

    fun resolveYandexValue(
        tag: String,
        tagName: String,
        json: JSONObject,
        jsonName: String,
        handler: vs0,
        handlerName: String,
        json2: JSONObject,
        json2Name: String,
        handler2: vs0,
        handler2Name: String,
    ): Any =
        com.yandex.mobile.ads.impl.yd0.a(json2, json2Name, handler.b(), handler2)

    fun newHashMapOf(s: String, s1: String): HashMap<String, String> =
        hashMapOf(s to s1)
}
