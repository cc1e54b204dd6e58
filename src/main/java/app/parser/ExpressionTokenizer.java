/*
 * Splits an expression string into tokens as one link of a TokenizerChain; the mode chosen at
 * construction decides which kind of token this instance recognizes. Each scanNext call looks at
 * the query from the given start index. On a match it pushes a token onto the head of the shared
 * deque and returns the index just past it; otherwise it hands the same position to tokenType.next
 * so the next scanner can try. The deque acts as a stack: the closing-parenthesis mode pops back
 * to the newest method token or '(' and folds what it popped into arguments or one operand, and
 * the number mode peeks at the newest token to tell a sign from a minus. Bad input throws
 * IllegalArgumentException, or CoroutineException for an unterminated string.
 */
package app.parser;

import coroutines.CoroutineException;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;

import bridge.JsHandler;

import tokens.MethodToken;
import tokens.SymbolToken;
import tokens.TextToken;

import kinds.CallKind;
import kinds.Constant;
import kinds.Operator;
import kinds.Punctuation;
import kinds.TokenType;

import lexer.TokenizerChain;

import text.StringUtils;

import app.shape.ShapeUtils;

import app.util.compat.CommonUtils;

import harmony.HarmonyOsUtil;

public final class ExpressionTokenizer extends CommonUtils {

    /**
     * Selects the case that scanNext runs: 0 method name, 1 ')', 2 quoted string, 3 '(', 4
     * operator, 5 spaces, 6 comma, 7 number; any other value scans identifiers.
     */
    public final int mode;

    public ExpressionTokenizer(int typeId) {
        super();
        this.mode = typeId;
    }

    @Override
    public final int scanNext(String query, int length, Deque tokens, TokenizerChain tokenType) {
        switch (this.mode) {
            case 0: {
                // method name followed by '('
                int i = length;
                // Advances over letters and digits from i. The run counts as a method name only
                // when it stops at '(', which is consumed with it; otherwise the next scanner
                // starts again at i.
                while (true) {
                    char activeCharacter = CommonUtils.charAtOrEof(length, query);
                    boolean isLetter = ShapeUtils.isAsciiLetter(activeCharacter);
                    boolean isDigit = ShapeUtils.isDigit(activeCharacter);
                    if (!isLetter && !isDigit) {
                        int next;
                        if (activeCharacter != '(') {
                            next = tokenType.next(query, i, tokens);
                        } else {
                            String methodName = query.substring(i, length);
                            MethodToken method = new MethodToken();
                            method.name = methodName;
                            tokens.push(method);
                            next = length + 1;
                        }
                        return next;
                    }
                    ++length;
                }
            }
            case 1: {
                // closing parenthesis: collapse tokens back to the method or '('
                int i = length;
                char rChar = ')';
                char activeCharacter = CommonUtils.charAtOrEof(length, query);
                if (activeCharacter != rChar) {
                    return tokenType.next(query, i, tokens);
                } else {
                    // Popping returns the newest token first, so each operand is inserted at the
                    // front of params to restore left-to-right order.
                    LinkedList<JsHandler> params = new LinkedList<>();
                    while (true) {
                        JsHandler token = (JsHandler) tokens.pollFirst();
                        CallKind method = CallKind.METHOD;
                        if (token != null && token.getSubHandler() != method) {
                            if (token.getSubHandler() != Punctuation.LEFT_PAREN) {
                                params.add(0, token);
                                continue;
                            }
                        }
                        // The deque ran out without reaching a method or '(', so the ')' is
                        // unmatched and the text before it is reported.
                        if (token == null) {
                            String preQuery = query.substring(0, length);
                            throw new IllegalArgumentException(preQuery);
                        }
                        // Splits params at commas into one built argument per group. For example,
                        // for max(1,2) the deque head holds 2, ',', 1, max; popping gives params
                        // [1, ',', 2], which becomes two arguments. Setting arguments, even to an
                        // empty array for max(), marks the call as closed for the sign check in
                        // mode 7. An empty group after a trailing comma is not added.
                        if (token.getSubHandler() == method) {
                            MethodToken method2 = (MethodToken) token;
                            LinkedList<JsHandler> separates = new LinkedList<>();
                            LinkedList<JsHandler> eParams = new LinkedList<>();
                            for (JsHandler o : params) {
                                if (o.getSubHandler() != Punctuation.COMMA) {
                                    eParams.add(o);
                                    continue;
                                }
                                JsHandler compact = HarmonyOsUtil.build(eParams, query, i);
                                separates.add(compact);
                                eParams.clear();
                            }
                            if (!eParams.isEmpty()) {
                                JsHandler objs = HarmonyOsUtil.build(eParams, query, i);
                                separates.add(objs);
                            }
                            method2.arguments = separates.toArray(new JsHandler[separates.size()]);
                            length += 1;
                            tokens.push(method2);
                            return length;
                        }
                        // A '(' ended the loop instead: the '(' itself is dropped, and the
                        // enclosed tokens are built into one handler pushed in its place, so (a+b)
                        // acts as a single operand.
                        JsHandler compact = HarmonyOsUtil.build(params, query, i);
                        tokens.push(compact);
                        return length + 1;
                    }
                }
            }
            case 2: {
                // string constant in single quotes
                int i = length;
                char lChar = '\'';
                char activeCharacter = CommonUtils.charAtOrEof(length, query);
                if (activeCharacter != lChar) {
                    return tokenType.next(query, i, tokens);
                } else {
                    // Scans for the next single quote with no escape handling, so the first later
                    // quote ends the constant. For example, 'ab'+1 at index 0 yields the text ab
                    // and returns 4. Without a closing quote, the check after the loop throws and
                    // shows the rest of the query from the opening quote.
                    int currentState = length + 1;
                    int max = query.length();
                    while (currentState < max && CommonUtils.charAtOrEof(currentState, query) != '\'') {
                        ++currentState;
                    }
                    if (CommonUtils.charAtOrEof(currentState, query) != '\'') {
                        String expressionTooltip = query.substring(i);
                        String errorQuery = StringUtils.concat("String expression not surrounded by \',problem area:", expressionTooltip);
                        throw new CoroutineException(errorQuery);
                    }
                    String constant = query.substring(length + 1, currentState);
                    tokens.push(new TextToken(constant, 0));
                    return currentState + 1;
                }
            }
            case 3: {
                int i = length;
                char lchroChar = '(';
                char activeCharacter = CommonUtils.charAtOrEof(length, query);
                if (activeCharacter == lchroChar) {
                    // A later ')' stops collapsing at this marker when no method opened the group.
                    tokens.push(new SymbolToken(Punctuation.LEFT_PAREN, 2));
                    return length + 1;
                } else {
                    return tokenType.next(query, i, tokens);
                }
            }
            case 4: {
                // operators: two-character ones are tried first
                int i = length;
                char activeCharacter = CommonUtils.charAtOrEof(length, query);
                if ('+' != activeCharacter && '-' != activeCharacter && '*' != activeCharacter && '/' != activeCharacter
                        && '%' != activeCharacter && '=' != activeCharacter && '>' != activeCharacter
                        && '<' != activeCharacter && '!' != activeCharacter && '&' != activeCharacter
                        && '|' != activeCharacter && '?' != activeCharacter && ':' != activeCharacter) {
                    return tokenType.next(query, i, tokens);
                }
                // Tries the two-character key first so that, for example, >= is not split into >
                // and =. For a>=b at the '>', the pair >= is found in the map and i+2 is returned.
                // For a>b the pair >b is missing, so > alone is used and the earlier increment
                // gives i+1. A listed character with no entry in either form throws.
                char[] oChars = new char[2];
                oChars[0] = CommonUtils.charAtOrEof(length, query);
                length += 1;
                oChars[1] = CommonUtils.charAtOrEof(length, query);
                String binaryOperatorKey = new String(oChars);
                HashMap map = Operator.SYMBOLS;
                Object binaryOperator = map.get(binaryOperatorKey);
                if (binaryOperator != null) {
                    Operator operator = (Operator) map.get(binaryOperatorKey);
                    tokens.push(new SymbolToken(operator, 1));
                    length += 1;
                } else {
                    String singleOperatorKey = String.valueOf(CommonUtils.charAtOrEof(i, query));
                    Object binaryOperator2 = map.get(singleOperatorKey);
                    if (binaryOperator2 != null) {
                        Operator operator = (Operator) map.get(singleOperatorKey);
                        tokens.push(new SymbolToken(operator, 1));
                    } else {
                        String fixedObj = "Unrecognized:";
                        StringBuilder builder = StringUtils.newBuilder(fixedObj, singleOperatorKey, "examine:");
                        String preExp = query.substring(0, i);
                        String exp = builder.append(preExp).toString();
                        throw new IllegalArgumentException(exp);
                    }
                }
                return length;
            }
            case 5: {
                // Only the space character is skipped; the next scanner then starts at the first
                // non-space position.
                while (CommonUtils.charAtOrEof(length, query) == ' ') {
                    ++length;
                }
                return tokenType.next(query, length, tokens);
            }
            case 6: {
                char rChar = ',';
                char activeCharacter = CommonUtils.charAtOrEof(length, query);
                if (activeCharacter != rChar) {
                    return tokenType.next(query, length, tokens);
                } else {
                    // Mode 1 splits method arguments at this comma marker.
                    tokens.push(new SymbolToken(Punctuation.COMMA, 2));
                    return length + 1;
                }
            }
            case 7: {
                // numbers; '-' counts as a sign only at the start, after an operator, '(', ',' or
                // a method name
                int i = length;
                boolean isNumber;
                loopM: {
                    char activeCharacter = CommonUtils.charAtOrEof(length, query);
                    char charNineteenth = '-';
                    boolean isMinus = charNineteenth == activeCharacter;
                    // A '-' right after an operand, such as a name, number or closed call, is left
                    // for the operator scanner as a minus. At the start, or after an operator,
                    // '(', ',' or an open method, it must begin a number.
                    if (isMinus) {
                        // An empty deque means the '-' opens the expression, so it is read as a
                        // sign.
                        if (tokens.peek() != null) {
                            TokenType handler = ((JsHandler) tokens.peek()).getSubHandler();
                            Operator question = Operator.QUESTION;
                            // A method token whose arguments are still null is an open call,
                            // because mode 1 sets arguments when the call closes; a closed call
                            // counts as an operand.
                            boolean sub = handler instanceof Operator || handler instanceof Punctuation
                                    || (handler == CallKind.METHOD && ((MethodToken) tokens.peek()).arguments == null);
                            if (!sub) {
                                isNumber = false;
                                break loopM;
                            }
                        }
                        // A sign must be followed directly by a digit, so -x or - 1 in sign
                        // position throws instead of becoming an operator.
                        boolean isDigit = ShapeUtils.isDigit(CommonUtils.charAtOrEof(length + 1, query));
                        if (!isDigit) {
                            String beisubquery = query.substring(0, length);
                            throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator, problem range:" + beisubquery);
                        }
                        isNumber = true;
                    } else {
                        isNumber = ShapeUtils.isDigit(CommonUtils.charAtOrEof(length, query));
                    }
                }

                if (isNumber) {
                    // The sign is skipped while scanning but kept in the token text, because the
                    // substring starts at i.
                    if (CommonUtils.charAtOrEof(length, query) == '-') {
                        length = length + 1;
                    }

                    boolean isDouble = false;
                    while (true) {
                        char current = CommonUtils.charAtOrEof(length, query);
                        boolean isDigit = ShapeUtils.isDigit(current);
                        // Stops at the first character that is neither a digit nor the first '.'.
                        // A second '.' throws, as in 3.14.1; any other character ends the literal,
                        // so 12.5+1 yields 12.5 and returns the index of '+'.
                        if (!isDigit && (isDouble || current != '.')) {
                            boolean isDecimal = current == '.';
                            if (isDecimal) {
                                String preTokenStr = query.substring(i, length);
                                throw new IllegalArgumentException("Illegal negative number format, problem interval:" + preTokenStr);
                            } else {
                                String tokenStr = query.substring(i, length);
                                SymbolToken eNumber = new SymbolToken();
                                // Literals containing a '.' become Float, or Double when the value
                                // overflows the float range. Other literals become Integer, or
                                // Long past the int range, as 3000000000 does. A whole number
                                // beyond the long range makes Long.valueOf throw
                                // NumberFormatException.
                                if (tokenStr.indexOf('.') > -1) {
                                    Float f = Float.valueOf(tokenStr);
                                    eNumber.value = f;
                                    if (Float.isInfinite(f.floatValue())) {
                                        eNumber.value = Double.valueOf(tokenStr);
                                    }
                                } else {
                                    try {
                                        eNumber.value = Integer.valueOf(tokenStr);
                                    } catch (NumberFormatException e) {
                                        eNumber.value = Long.valueOf(tokenStr);
                                    }
                                }
                                tokens.push(eNumber);
                                return length;

                            }
                        }
                        length++;
                        if (current == '.') {
                            isDouble = true;
                        }
                    }
                }
                // Not a number, so the next scanner starts again at i.
                return tokenType.next(query, i, tokens);
            }
            default: {
                // identifiers: known constants or variables
                int i = length;
                char activeCharacter = CommonUtils.charAtOrEof(length, query);
                boolean isLetter = ShapeUtils.isAsciiLetter(activeCharacter);
                if (isLetter) {
                    length = 0;
                    int j;
                    // length is reused as an offset from i, and j marks the end. After the first
                    // letter a name may contain digits, '.', '[', ']', '_' and '-', so a-b or
                    // list[0].x written without spaces is read as one name.
                    while (true) {
                        j = i + length;
                        char current = CommonUtils.charAtOrEof(j, query);
                        if (!ShapeUtils.isAsciiLetter(current) && !ShapeUtils.isDigit(current) && '.' != current
                                && '[' != current && ']' != current && '_' != current && '-' != current) {
                            break;
                        }
                        ++length;
                    }
                    String mathStr = query.substring(i, j);
                    // Names found in the constants table, looked up in lowercase, become constant
                    // symbols that keep the text as written; all other names become variable text
                    // tokens.
                    if (Constant.BY_NAME.get(mathStr.toLowerCase()) != null) {
                        SymbolToken constant = new SymbolToken(mathStr);
                        tokens.push(constant);
                    } else {
                        TextToken variable = new TextToken(mathStr, 1);
                        tokens.push(variable);
                    }
                    length = j;
                    return length;
                } else {
                    return tokenType.next(query, i, tokens);
                }
            }
        }
    }
}
