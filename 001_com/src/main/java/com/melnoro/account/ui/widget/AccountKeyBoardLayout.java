/*
 * Turns key presses into a calculator-style amount kept in one shared StringBuffer, then notifies
 * the optional KeyBoardMarker callback. Each press goes through handleKey. Digit, dot and operator
 * keys pass to handleInput, which drops malformed sequences and lets appendInput check the text as
 * it would look before appending. A second operator, DONE or CONTINUE collapses the pending
 * expression to a number by running tokenize, then toPostfix, then evaluate, so typed keys leave
 * at most one pending operation in the buffer.
 */
package com.melnoro.account.ui.widget;

import text.StringUtils;
import web.dialog.PopupShowTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melnoro.account.R;
import com.melnoro.account.databinding.LayoutAccountKeyBoardBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Stack;
import java.util.regex.Pattern;

public class AccountKeyBoardLayout extends FrameLayout {

  public enum KeyEnums {
    /**
     * 数字键0
     */
    NO_0("0"),
    /**
     * 数字键1
     */
    NO_1("1"),
    /**
     * 数字键2
     */
    NO_2("2"),
    /**
     * 数字键3
     */
    NO_3("3"),
    /**
     * 数字键4
     */
    NO_4("4"),
    /**
     * 数字键5
     */
    NO_5("5"),
    /**
     * 数字键6
     */
    NO_6("6"),
    /**
     * 数字键7
     */
    NO_7("7"),
    /**
     * 数字键8
     */
    NO_8("8"),
    /**
     * 数字键9
     */
    NO_9("9"),
    /**
     * 运算键加
     */
    ADD("+"),
    /**
     * 运算键减
     */
    SUB("-"),
    /**
     * 数字键小数点
     */
    DOT("."),
    /**
     * 运算键乘
     */
    MULTIPLY("×"),
    /**
     * 运算键除
     */
    DIVIDE("÷"),
    /**
     * 继续键
     */
    CONTINUE("CONTINUE"),
    /**
     * 删除键
     */
    DEL("DEL"),
    /**
     * 完成键
     */
    DONE("DONE");

    /**
     * This is the text handed to handleInput. setValue can change it, and since enum constants are
     * shared, the change reaches every use of that key.
     */
    private String value;

    KeyEnums(String s) {
      this.value = s;
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }
  }

  // 与本布局绑定的任务
  public final PopupShowTask deleteRepeatTask = new PopupShowTask(this, 6);

  /**
   * The key views are inflated with this FrameLayout as parent and attached to it, so they live
   * inside this view.
   */
  public final LayoutAccountKeyBoardBinding binding;

  public AccountKeyBoardLayout(@NonNull Context context) {
    this(context, null, 0);
  }

  public AccountKeyBoardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressLint("ClickableViewAccessibility")
  public AccountKeyBoardLayout(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.layout_account_key_board, this, true);

    // 为每个键绑定点击事件
    binding.key0.setOnClickListener(new KeyClickListener(this, 0));
    binding.key1.setOnClickListener(new KeyClickListener(this, 1));
    binding.key2.setOnClickListener(new KeyClickListener(this, 2));
    binding.key3.setOnClickListener(new KeyClickListener(this, 3));
    binding.key4.setOnClickListener(new KeyClickListener(this, 4));
    binding.key5.setOnClickListener(new KeyClickListener(this, 5));
    binding.key6.setOnClickListener(new KeyClickListener(this, 6));
    binding.key7.setOnClickListener(new KeyClickListener(this, 7));
    binding.key8.setOnClickListener(new KeyClickListener(this, 8));
    binding.key9.setOnClickListener(new KeyClickListener(this, 9));
    binding.keyAdd.setOnClickListener(new KeyClickListener(this, 11));
    binding.keySub.setOnClickListener(new KeyClickListener(this, 12));
    binding.keyDot.setOnClickListener(new KeyClickListener(this, 10));
    binding.keyMultiply.setOnClickListener(new KeyClickListener(this, 13));
    binding.keyDivide.setOnClickListener(new KeyClickListener(this, 14));
    binding.keyContinue.setOnClickListener(new KeyClickListener(this, 16));
    // DEL also gets a touch listener, so holding it repeats as well as the plain click.
    binding.keyDel.setOnTouchListener(new KeyRepeatTouchListener(this));
    binding.keyDel.setOnClickListener(new KeyClickListener(this, 15));
    binding.keyDone.setOnClickListener(new KeyClickListener(this, 17));
  }

  /**
   * 保存键盘输入的内容
   */
  public StringBuffer inputBuffer = new StringBuffer("");

  /**
   * 处理键盘输入的回调对象
   */
  public KeyBoardMarker keyboardCallback;

  /**
   * 设置回调对象
   */
  public void setKeyboardCallBack(KeyBoardMarker callback) {
    this.keyboardCallback = callback;
  }

  /**
   * 处理键盘按键输入
   */
  public final void handleKey(KeyEnums key) {
    // DEL only trims the last character and skips handleInput, so deleting never evaluates: '12+'
    // becomes '12'. CONTINUE and DONE evaluate first, so onKeyboardInput and onKeyboardSubmit
    // receive the computed result. Every key then ends with onKeyboardTextChanged.
    switch (key) {
      case DEL:
        final int len = inputBuffer.length();
        if (len - 1 >= 0) {
          inputBuffer.deleteCharAt(len - 1);
        }
        break;
      case CONTINUE:
        handleInput(key.getValue());
        if (keyboardCallback != null) {
          keyboardCallback.onKeyboardInput(inputBuffer);
        }
        break;
      case DONE:
        handleInput(key.getValue());
        if (keyboardCallback != null) {
          keyboardCallback.onKeyboardSubmit(inputBuffer);
        }
        break;
      default:
        handleInput(key.getValue());
    }
    if (keyboardCallback != null) {
      keyboardCallback.onKeyboardTextChanged(inputBuffer);
    }
  }

  /**
   * 设置完成按钮背景颜色
   */
  public void setDoneBackgroundColor(@ColorInt int color) {
    binding.doneCard.setCardBackgroundColor(color);
  }

  /**
   * 处理键盘输入的可能性
   */
  public final void handleInput(String input) {
    // The rules below run in order and each one returns, so an earlier rule wins over a later one.
    final String inputBufferStr = inputBuffer.toString();

    // 当前输入为0，并且输入为0-9的键，直接将输入设置为新的键
    if (inputBufferStr.equals("0") //
        && (input.equals("0") || input.equals("1") || input.equals("2") //
        || input.equals("3") || input.equals("4") || input.equals("5") //
        || input.equals("6") || input.equals("7") || input.equals("8")//
        || input.equals("9"))) {
      // A lone '0' followed by a digit is replaced rather than extended: '0' then '5' gives '5',
      // not '05'.
      inputBuffer.delete(0, inputBuffer.length());
      inputBuffer.append(input);
      return;
    }

    // 开头不能为运算符或小数点
    if (inputBufferStr.isEmpty() //
        && (input.equals(".") //
        || input.equals("+") //
        || input.equals("-") //
        || input.equals("×") //
        || input.equals("÷"))) {
      // DONE and CONTINUE on an empty buffer fall through to appendInput, which never appends
      // their text.
      return;
    }

    // 结尾为运算符或小数点时，再输入运算符或小数点则直接忽略
    if (inputBufferStr.endsWith("+") //
        || inputBufferStr.endsWith("-") //
        || inputBufferStr.endsWith("×") //
        || inputBufferStr.endsWith("÷") //
        || inputBufferStr.endsWith(".")) {

      // A symbol typed right after another symbol is dropped: '12+' followed by '×' stays '12+'.
      if (input.equals("+") //
          || input.equals("-") //
          || input.equals("×") //
          || input.equals("÷")//
          || input.equals(".")) {
        if (inputBufferStr.endsWith(".")) {
          Log.i("JokerKeyBoradHelper", ". +  - 再次结尾输入不处理");
        }
        return;
      }

      // Evaluation discards the trailing symbol. '12+' tokenizes to '12', '+', ''. evaluate skips
      // '+' for lack of a second operand and returns '12'.
      if (inputBuffer.length() > 0 && (input.equals(KeyEnums.DONE.getValue())//
          || input.equals(KeyEnums.CONTINUE.getValue()))) {
        final ArrayList<String> tokenList = tokenize(inputBuffer.toString());
        final ArrayList<String> postfix = toPostfix(tokenList);
        final String evaluate = evaluate(postfix);
        inputBuffer.delete(0, inputBuffer.length());
        inputBuffer.insert(0, evaluate);
        return;
      }

      appendInput(input);
      return;
    }

    if (input.equals("+") //
        || input.equals("-") //
        || input.equals("×") //
        || input.equals("÷")) {
      // 判断输入buffer中是否buffer包含+ - × ÷
      if (inputBufferStr.contains("+") //
          || inputBufferStr.contains("-") //
          || inputBufferStr.contains("×") //
          || inputBufferStr.contains("÷")) {
        final ArrayList<String> tokenList = tokenize(inputBuffer.toString());
        final ArrayList<String> postfix = toPostfix(tokenList);
        final String evaluate = evaluate(postfix);
        inputBuffer.delete(0, inputBuffer.length());
        inputBuffer.insert(0, evaluate);
        inputBuffer.append(input);
        return;
      } else {
        appendInput(input);
        return;
      }
    }

    // DONE or CONTINUE after a digit collapses the buffer to its value: '7÷2' becomes '3.50',
    // because division keeps two decimals.
    if (inputBuffer.length() > 0 && (input.equals(KeyEnums.DONE.getValue()) //
        || input.equals(KeyEnums.CONTINUE.getValue()))) {
      final ArrayList<String> tokenList = tokenize(inputBuffer.toString());
      final ArrayList<String> postfix = toPostfix(tokenList);
      final String evaluate = evaluate(postfix);
      inputBuffer.delete(0, inputBuffer.length());
      inputBuffer.insert(0, evaluate);
      return;
    }
    appendInput(input);
  }

  /**
   * 将输入追加到输入缓冲区
   */
  public final void appendInput(String input) {
    // Checks the combined text, with spaces stripped from the input, and then appends the input as
    // given. Any failed check, or a total over 20 characters, returns without appending.
    String s = inputBuffer.toString();
    String s1 = input.toString();
    s1 = s1.replaceAll(" ", "");
    String txtFormula = StringUtils.concat(s, s1);
    if (txtFormula.length() <= 20) {
      ArrayList<String> list = new ArrayList();
      String oldElement = "";
      String element = "";

      int parenthesesCount = 0;
      // Splits like tokenize, except that a leading '-' is not merged into the number. The last
      // token is added even when it is empty.
      for (int i = 0; i < txtFormula.length(); ++i) {
        if (txtFormula.charAt(i) >= '0' && txtFormula.charAt(i) <= '9') {
          element = StringUtils.builder(element).append(txtFormula.charAt(i)).toString();
        } else if (txtFormula.charAt(i) == '.') {
          element = StringUtils.builder(element).append(txtFormula.charAt(i)).toString();
        } else {
          if (element.length() != 0) {
            list.add(element);
          }

          list.add("" + txtFormula.charAt(i));
          element = "";
        }
      }

      list.add(element);
      //除数是0 直接置为error
      String iter;
      // The update clause keeps the previous token. A '/' followed by '0', or unbalanced
      // parentheses, turns the list into 'error', which later fails the number pattern and blocks
      // the append.
      for (Iterator iterator = list.iterator(); iterator.hasNext(); oldElement = iter) {
        iter = (String) iterator.next();
        if (oldElement.equals("/") && iter.equals("0")) {
          list.clear();
          list.add("error");
          break;
        }

        if (iter.equals("(")) {
          ++parenthesesCount;
        }

        if (iter.equals(")")) {
          --parenthesesCount;
        }
      }

      //括号没闭合 直接置为error
      if (parenthesesCount != 0) {
        list.clear();
        list.add("error");
      }

      // 存放解析后的表达式（不包括运算符）
      ArrayList<String> temp = new ArrayList<>();
      for (String iter2 : list) {
        if (!(iter2.equals("-") //
            || iter2.equals("+") //
            || iter2.equals("×") //
            || iter2.equals("÷"))//
            && !com.blankj.utilcode.util.ObjectUtils.isEmpty(iter2)) {
          temp.add(iter2);
        }
      }

      if (!temp.isEmpty()) {
        //数字限制最多2位小数
        String str = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern pattern = Pattern.compile(str);
        for (String iter2 : temp) {
          if (pattern.matcher(iter2).matches()) {
            continue;
          }
          return;
        }
        //符合要求后再追加
        inputBuffer.append(input);
      } else {
        // With no operand to check, as with a lone operator, the input is appended unchecked.
        inputBuffer.append(input);
      }
    }
  }

  /**
   * 获取键盘输入文本
   */
  public String getText() {
    return inputBuffer.toString();
  }

  public void setText(String text) {
    // This replaces the buffer object itself, so a StringBuffer handed out earlier through a
    // callback no longer sees later edits.
    inputBuffer = new StringBuffer(text);
  }

  //数字-字符串转化
  public static ArrayList<String> tokenize(String expression) {
    // Digits and dots build one operand. A '-' at index 0 joins the first number, so '-2-3' gives
    // '-2', '-', '3'. The final token is always added, so a trailing operator leaves an empty last
    // token.
    ArrayList<String> list = new ArrayList<String>();
    String oldElement = "";
    String element = "";
    int parenthesesCount = 0;
    for (int i = 0; i < expression.length(); i++) {
      if (expression.charAt(i) >= '0' && expression.charAt(i) <= '9') {
        element = StringUtils.builder(element).append(expression.charAt(i)).toString();
      } else if ((expression.charAt(i)) == '.' || (i == 0 && expression.charAt(i) == '-')) {
        element = StringUtils.builder(element).append(expression.charAt(i)).toString();
      } else {
        if (element.length() != 0) {
          list.add(element);
        }
        list.add(expression.charAt(i) + "");
        element = "";
      }
    }
    list.add(element);
    //除数是0 直接返回error
    for (String iter : list) {
      if (oldElement.equals("/") && iter.equals("0")) {
        list.clear();
        list.add("error");
        return list;
      }
      if (iter.equals("(")) {
        parenthesesCount++;
      }
      if (iter.equals(")")) {
        parenthesesCount--;
      }
      oldElement = iter;
    }
    //括号没闭合 直接返回error
    if (parenthesesCount != 0) {
      list.clear();
      list.add("error");
    }
    return list;
  }

  //中缀转后缀
  public static ArrayList<String> toPostfix(ArrayList<String> infixList) {
    // Shunting-yard conversion: a token is an operand when Double.parseDouble accepts it. Every
    // other token, including the empty trailing one and 'error', is handled as an operator.
    ArrayList<String> postfixList = new ArrayList<String>();
    Stack<String> stack = new Stack<String>();
    for (String iter : infixList) {
      boolean isNumeric;
      try {
        Double.parseDouble(iter);
        isNumeric = true;
      } catch (NumberFormatException e) {
        isNumeric = false;
      }
      if (isNumeric) {
        postfixList.add(iter);
      } else if (iter.equals("(")) {
        stack.push(iter); //左括号压入堆栈
      } else if (iter.equals(")")) {
        while (!stack.peek().equals("(")) { //将堆栈最上层元素依序输出到String中，直到遇到左括号
          try {
            postfixList.add(stack.pop());
          } catch (EmptyStackException e) {
            e.printStackTrace();
          }
        }
        try {
          stack.pop();
        } catch (EmptyStackException e) {
          e.printStackTrace();
        }
        // pop "("
      } else {
        // Pops while the incoming precedence is not higher, which keeps equal precedence left to
        // right, and stops at '(' because its precedence is 0. Example: '1','+','2','×','3'
        // becomes '1','2','3','×','+'.
        while (stack.size() != 0 && getPrecedence(iter) <= getPrecedence(stack.peek())) {
          // 堆栈最上层符号优先级相等或更高的符号，依序将其自堆栈中取出输出到String中
          try {
            postfixList.add(stack.pop());
          } catch (EmptyStackException e) {
            e.printStackTrace();
          }
        }
        stack.push(iter);
      }
    }
    while (stack.size() != 0) { //将堆栈中剩余符号输出到String中
      try {
        postfixList.add(stack.pop());
      } catch (EmptyStackException e) {
        e.printStackTrace();
      }
    }
    return postfixList;
  }

  //计算后缀
  public static String evaluate(ArrayList<String> expression) {
    // Exactly two tokens are returned joined in reverse order, with no computation.
    if (expression.size() == 2) {
      return expression.get(1) + expression.get(0);
    }
    Stack<BigDecimal> stack = new Stack<BigDecimal>();
    BigDecimal num1;
    BigDecimal num2;
    for (String iter : expression) {
      boolean isNumeric;
      try {
        // Operands are detected with Float.parseFloat but pushed as BigDecimal from the double
        // value, so '12' enters as 12.0.
        Float.parseFloat(iter);
        isNumeric = true;
      } catch (NumberFormatException e) {
        isNumeric = false;
      }
      if (isNumeric) {
        stack.push(BigDecimal.valueOf(Double.parseDouble(iter)));
      }
      else {
        // An operator with fewer than two operands waiting is skipped. Otherwise two values are
        // popped. Division by zero, or an unknown token, pushes nothing back, so '5÷0' ends with
        // an empty stack and returns '0.00'.
        if (stack.size() >= 2) {
          try {
            num1 = stack.pop();
            num2 = stack.pop();
            if (iter.equals("+")) {
              stack.push(num2.add(num1));
            }
            else if (iter.equals("-")) {
              stack.push(num2.subtract(num1));
            }
            else if (iter.equals("×")) {
              // Products and quotients are rounded half-up to two decimals. Sums keep the
              // operands' scale: 1.5 plus 2 gives 3.5.
              stack.push(num2.multiply(num1).setScale(2, RoundingMode.HALF_UP));
            }
            else if (iter.equals("÷") && (num1.compareTo(BigDecimal.ZERO)!=0)) {
              stack.push(num2.divide(num1, 2, RoundingMode.HALF_UP));
            }
          } catch (EmptyStackException e) {
            e.printStackTrace();
          }
        }
      }
    }
    if (!stack.isEmpty()) {
      BigDecimal result = stack.pop();
      // Whole numbers lose their decimals: '6.00' becomes '6' and '12.0' becomes '12', while
      // '3.50' is kept.
      if (result.toString().endsWith(".00")) {
        return result.toString().replace(".00", "");
      } else if (result.toString().endsWith(".0")) {
        return result.toString().replace(".0", "");
      } else {
        return result.toString();
      }
    } else {
      return BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
  }

  //判断符号优先级
  public static int getPrecedence(String token) {
    // Multiplication and division outrank addition and subtraction. Every other token, '('
    // included, gets 0.
    if (token.equals("+") || token.equals("-")) {
      return 1;
    }
    else if (token.equals("×") || token.equals("÷")) {
      return 2;
    }
    return 0;
  }
}
