/*
 * Immutable value holder for a method's return type, value parameters, type parameters and error
 * list, with equality and hashing over those four fields. toString also prints receiverType=null
 * and hasStableParameterNames=false, which are not stored.
 */
package app.bidding;

import java.util.ArrayList;
import java.util.List;

import types.KotlinType;

public final class MethodSignatureData {
   public final KotlinType returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodSignatureData) {
            MethodSignatureData that = (MethodSignatureData)other;
            // Each field of this object must be non-null, because equals is called on it and a
            // null field throws NullPointerException.
            if (this.returnType.equals(that.returnType)
               && this.valueParameters.equals(that.valueParameters)
               && this.typeParameters.equals(that.typeParameters)
               && this.errors.equals(that.errors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // 961 is 31 squared. If every part hashes to 1, the result is ((961+1)*31+1)*961+1 =
      // 28,659,904; larger hashes wrap around silently under int overflow.
      int hash = this.returnType.hashCode() * 961;
      hash = (this.valueParameters.hashCode() + hash) * 31;
      hash = (this.typeParameters.hashCode() + hash) * 961;
      return this.errors.hashCode() + hash;
   }

   public final String toString() {
      return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
   }
}
