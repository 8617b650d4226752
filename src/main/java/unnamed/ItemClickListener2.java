/*
 * Click listener that passes each click to an ItemClickHandler along with the list position fixed
 * at construction, so one handler can serve many rows.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements android.view.View.OnClickListener {
  public final ItemClickListener2.ItemClickHandler handler;

  public final int position;

  public ItemClickListener2(ItemClickListener2.ItemClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.handler.onItemClick(this.position, view);
  }

  public interface ItemClickHandler {
    void onItemClick(int position, View view);
  }
}
