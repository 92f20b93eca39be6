/*
 * Wraps one fixed item: getItem returns it, and update calls are ignored regardless of their six
 * arguments.
 */
package com.baidu.mobads;

public class ValueHolder<T extends HolderItem<T>> implements ItemHolder<T> {
   public final T item;

   public ValueHolder(T item) {
      this.item = item;
   }

   @Override
   public T getItem(){
      return this.item;
   }

   @Override
   public void update(int first, int second, int third, int fourth, int fifth, int sixth) {
      // nothing to update
   }
}
