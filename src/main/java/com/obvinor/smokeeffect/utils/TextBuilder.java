/*
 * Static one-line helpers for building strings by concatenation or StringBuilder, plus shortcuts
 * for arithmetic, window background, view inflation and PrintWriter output. Methods that take a
 * StringBuilder append into the caller's builder and change it. Methods that return a
 * StringBuilder hand back a new, unfinished builder. Capacity arguments only presize the buffer
 * and never limit the length. A null String or object is written as "null".
 */
package com.obvinor.smokeeffect.utils;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.renderscript.Type;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import java.io.PrintWriter;

import org.xmlpull.v1.XmlPullParser;

public class TextBuilder {
    /**
     * For example, (16, "id=", 5) returns "id=5". The capacity only sets the initial buffer size.
     */
    public static String concatStringAndInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatIntsAndStrings(int capacity, String prefix, int value1, String separator, int value2) {
        return new StringBuilder(capacity).append(prefix).append(value1).append(separator).append(value2).toString();
    }

    public static String concatWithCapacity(int capacity, String prefix, String value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static void setWindowBackgroundColor(int colorValue, Window window) {
        // The int is an ARGB color, so 0 gives a fully transparent background.
        window.setBackgroundDrawable(new ColorDrawable(colorValue));
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri value) {
        return prefix + value;
    }

    /**
     * The Fragment is written through its toString.
     */
    public static String concatFragment(String prefix, Fragment value, String suffix) {
        return prefix + value + suffix;
    }

    public static int multiplyDivideAdd(int value1, int value2, int divisor, int addend) {
        // Integer division truncates after the multiply. For (7, 3, 2, 1), 21 / 2 is 10, plus 1
        // gives 11. The product can overflow int before the divide.
        return value1 * value2 / divisor + addend;
    }

    public static void printConcatenated(String prefix, String value, PrintWriter writer) {
        writer.println(prefix + value);
    }

    public static StringBuilder buildStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static float scaleDifferenceOffset(float value, float offset, float scale, float multiplier) {
        // The last argument is added, not multiplied. For (10, 4, 2, 1) the result is (10 - 4) * 2
        // + 1 = 13.
        return (value - offset) * scale + multiplier;
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder buildMixedFive(String prefix1, int value1, String middle1, int value2, String suffix) {
        return new StringBuilder().append(prefix1).append(value1).append(middle1).append(value2).append(suffix);
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static StringBuilder buildTwoStrings(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static String concatThreeWithCapacity(int capacity, String prefix, String middle, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(middle).append(suffix).toString();
    }

    public static String concatMixedFour(String prefix, int value1, String middle1, int value2) {
        return prefix + value1 + middle1 + value2;
    }

    public static int multiplyAddTwice(int value1, int value2, int addend1, int addend2) {
        // For (3, 4, 1, 2) the result is 12 + 1 + 2 = 15.
        return value1 * value2 + addend1 + addend2;
    }

    public static String appendTwoAndString(StringBuilder builder, String prefix, String suffix) {
        // The builder keeps what was appended, so repeated calls on the same builder keep growing
        // its text.
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup attachToRoot, boolean attachToParent) {
        // parent only supplies the Context. The new view takes layout params from the attachToRoot
        // group and is added to it only when attachToParent is true. In that case inflate returns
        // the group rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, attachToRoot, attachToParent);
    }

    public static void appendAndPrint(StringBuilder builder, String prefix, String suffix, PrintWriter writer) {
        builder.append(prefix);
        builder.append(suffix);
        // println adds a line separator. The builder keeps its contents after printing.
        writer.println(builder.toString());
    }

    public static String appendThreeToString(StringBuilder builder, String prefix, String middle, String suffix) {
        builder.append(prefix);
        builder.append(middle);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder buildThreeStrings(String prefix, String middle, String suffix) {
        return new StringBuilder().append(prefix).append(middle).append(suffix);
    }

    public static String appendFourToString(StringBuilder builder, String prefix, String middle1, String middle2, String suffix) {
        builder.append(prefix);
        builder.append(middle1);
        builder.append(middle2);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendPositionAndString(XmlPullParser parser, StringBuilder builder, String suffix) {
        // getPositionDescription gives the parser's current position as text, often used to prefix
        // error messages.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder buildFourStrings(int capacity, String prefix, String middle1, String middle2, String suffix) {
        // Returns the builder itself, not a String, so callers can keep appending.
        return new StringBuilder(capacity).append(prefix).append(middle1).append(middle2).append(suffix);
    }

    public static void printThreeConcatenated(String prefix, String middle, String suffix, PrintWriter writer) {
        writer.println(prefix + middle + suffix);
    }

    public static String concatThreeStrings(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static String concatMixedFive(String prefix1, int value1, String middle1, int value2, String suffix) {
        return prefix1 + value1 + middle1 + value2 + suffix;
    }

    public static String concatType(String prefix, Type type) {
        // The renderscript Type is written through its toString.
        return prefix + type;
    }

    public static int lengthPlusInt(String text, int value) {
        // String.valueOf turns a null text into "null", so lengthPlusInt(null, 2) is 6, while
        // ("abc", 2) is 5.
        return String.valueOf(text).length() + value;
    }

    public static void appendFourStrings(StringBuilder builder, String value1, String value2, String value3, String value4) {
        // Returns nothing, so the result exists only in the caller's builder.
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
        builder.append(value4);
    }

    public static String appendSimpleNames(Class<?> clazz, StringBuilder builder, String middle, String suffix) {
        // The simple name is written twice. For Integer.class with "/" and "" the result is
        // "Integer/Integer". An anonymous class has an empty simple name.
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendIntAndPrint(StringBuilder builder, int value, String suffix, PrintWriter writer) {
        // Writes the int's decimal digits. For 7 and "px" the builder gains "7px" and that text is
        // printed.
        builder.append(value);
        builder.append(suffix);
        writer.println(builder.toString());
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
