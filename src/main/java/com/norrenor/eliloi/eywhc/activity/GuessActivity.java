/*
 * Runs a guess-the-idiom round. Random idioms are listed, the characters of all their titles are
 * shuffled into a four-column grid, and the player taps tiles to spell the idiom whose summary is
 * shown. Every fourth tap ends an attempt: a match hides those tiles, marks the idiom answered and
 * moves on, and four correct answers close the screen. The state lives in currentIndex,
 * selectedChars and the answer buffer shared by all clicks.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.adapter.ChooseAdapter;
import com.norrenor.eliloi.eywhc.adapter.SelectableIdiomAdapter;
import com.norrenor.eliloi.eywhc.data.DatabaseHelper;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuessActivity extends AdBaseActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.img)
  ImageView img;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.tvtip)
  TextView tvtip;

  @BindView(R.id.list2)
  RecyclerView list2;
  @BindView(R.id.hint)
  QMUIAlphaImageButton hint;
  @BindView(R.id.up)
  QMUIAlphaImageButton up;
  @BindView(R.id.tvnext)
  QMUIAlphaImageButton tvnext;

  SelectableIdiomAdapter answerAdapter;
  ChooseAdapter optionAdapter;

  private List<IdiomModel> idioms;
  /**
   * Index in idioms of the idiom being guessed; it is also the id passed to answerAdapter once
   * that idiom is solved.
   */
  private int currentIndex = 0;
  private IdiomModel currentIdiom;//当前成语
  /**
   * Tiles tapped in the current attempt, in tap order; replaced with a new list after each
   * four-tap attempt.
   */
  private List<String> selectedChars = new ArrayList<>();
  /**
   * Shuffled characters in the option grid. Solved tiles are hidden by position, not removed, so
   * positions stay stable.
   */
  private List<String> charPool = new ArrayList<>();



  @Override
  protected int getLayoutId() {
    return R.layout.activity_guess;
  }

  @Override
  protected void initView() {
    topbar.setTitle("猜成语");
    topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    // 答案列表
    list.setLayoutManager(new LinearLayoutManager(activity));
    answerAdapter = new SelectableIdiomAdapter();
    list.setAdapter(answerAdapter);

    // 选项列表
    list2.setLayoutManager(new GridLayoutManager(activity, 4));
    optionAdapter = new ChooseAdapter();
    list2.setAdapter(optionAdapter);

    // A single buffer shared by every click, so it must be emptied after each attempt, which both
    // branches below do.
    StringBuffer answer = new StringBuffer();
    optionAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        String c = optionAdapter.getItem(position);
        selectedChars.add(c);
        optionAdapter.addSelectedPosition(position);
        Log.i("8989", "onItemClick: " + answer.toString());
        Log.i("8989", "onItemClick: " + selectedChars.size());
        Log.i("8989", "onItemClick:getList " + optionAdapter.getSelectedPositions().toString());
        Log.i("8989", "onItemClick: getList2" + optionAdapter.getHiddenPositions().toString());
        // Checks after exactly four taps, which assumes four-character titles; for example, tiles
        // A, B, C, D give "ABCD", compared with currentIdiom.getTitle().
        if (selectedChars.size() == 4) {
          for (String s : selectedChars) {
            answer.append(s);
          }
          Log.i("8989", "onItemClick: " + selectedChars.size());
          Log.i("8989", "onItemClick: " + answer.toString());
          if (answer.toString().equals(currentIdiom.getTitle())) {
            answer.delete(0, answer.length());
            // The matched tiles become hidden and the selection empties, so solved characters
            // cannot be tapped again.
            optionAdapter.addHiddenPositions(optionAdapter.getSelectedPositions());
            optionAdapter.setSelectedPositions(new ArrayList<Integer>());
            answerAdapter.addSelectedId(currentIndex);

            currentIndex++;
            // The fourth correct answer finishes the screen and returns before idioms.get(4) would
            // be read.
            if (currentIndex == 4) {// 4个成语都回答完了，结束
              showToast("全部猜对");
              finish();
              return;
            }

            currentIdiom = idioms.get(currentIndex);
            showSummary();

            showTipDialog(list2, "回答正确");
            selectedChars = new ArrayList<>();

          } else {
            showTipDialog(list2, "回答错误");

            // Only the highlight is cleared; the tiles stay visible for another try.
            optionAdapter.setSelectedPositions(new ArrayList<Integer>());
            selectedChars = new ArrayList<>();
            answer.delete(0, answer.length());

          }
        }
      }
    });


    initData();
  }

  private void initData() {
    // The list must not be empty, because currentIdiom is read from index 0 below.
    idioms = DatabaseHelper.getRandomIdioms();
    answerAdapter.setList(idioms);

    for (IdiomModel idiom : idioms) {
      String[] ss = idiom.getTitle().split("");
      for (String s : ss) {
        charPool.add(s);
      }
    }
    // Shuffling mixes the characters of all idioms, so those of one idiom are not grouped
    // together.
    Collections.shuffle(charPool);

    optionAdapter.setList(charPool);

    currentIdiom = idioms.get(currentIndex);
    showSummary();


  }

  private void showSummary() {
    tvtip.setText(currentIdiom.getSummary());
  }


  @OnClick({R.id.hint, R.id.up, R.id.tvnext})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.hint:
        // Only the hint button has a case here, opening details for the current idiom; clicks from
        // up and tvnext match no case.
        IdiomDetailsActivity.Companion.start(activity, currentIdiom.getIdiomId());
        break;
    }

  }
}
