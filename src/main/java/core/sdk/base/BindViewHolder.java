/*
 * View holder contract: bind fills the views from one item.
 */
package core.sdk.base;

public interface BindViewHolder<E> {

    void bind(E item);
}
