/*
 * Wraps a popular response: the PopularDataModel payload under "data", together with the sibling
 * "message" and "success" values of the same JSON object.
 */
package com.obvinor.smokeeffect.pojo.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PopularModel {

   @Nullable
   @SerializedName("data")
   @Expose
   private PopularDataModel data;

   @Nullable
   public final PopularDataModel getData() {
      return this.data;
   }

   public final void setData(@Nullable PopularDataModel data) {
      this.data = data;
   }

   @Nullable
   @SerializedName("message")
   @Expose
   private String message;

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(@Nullable String message) {
      this.message = message;
   }

   /**
    * Because the type is a boxed Boolean, the field is null, not false, when the key is missing.
    * Unboxing it into a boolean then throws a NullPointerException.
    */
   @Nullable
   @SerializedName("success")
   @Expose
   private Boolean success;

   @Nullable
   public final Boolean getSuccess() {
      return this.success;
   }

   public final void setSuccess(@Nullable Boolean success) {
      this.success = success;
   }
}
