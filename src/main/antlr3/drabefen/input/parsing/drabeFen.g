/**
 * Grammar of kP system files: drabeFenLexer and drabeFenParser build the syntax tree that
 * drabeFenTreeGrammar walks into a KernelPsystem.
 *
 * ANTLR numbers the tokens in alphabetical order, and the tree grammar matches nodes by its own
 * constants (AND=4 ... WS=74). So this grammar defines exactly the tokens of
 * drabeFenTreeGrammar.tokenNames and no other: no quoted literal stands in a parser rule.
 */
grammar drabeFen;

options {
	output = AST;
	ASTLabelType = CommonTree;
}

tokens {
	ARBITRARY_EXECUTION;
	ATLS;
	ATMS;
	ATRS;
	ATS;
	DET_CHOICE_EXECUTION;
	ENVIRONMENT;
	EXECUTION_BLOCK;
	EXECUTION_STRATEGY;
	EXHAUSTIVE_EXECUTION;
	GUARD;
	KPSYSTEM;
	LINK;
	LINK_SET;
	LOGICAL_CONJUNCTION;
	LOGICAL_DISJUNCTION;
	LOGICAL_NEGATION;
	MEMBRANE_CREATION;
	MEMBRANE_DISSOLUTION;
	MEMBRANE_DIVISION;
	MEMBRANE_TYPE;
	MULTISET_INSTANCE;
	MULTISET_LINK;
	MULTISET_UNIT;
	MULTISET_UNIT_RHS;
	MULTISET_VALUE;
	NON_DET_CHOICE_EXECUTION;
	OBJECT;
	OPTIONAL;
	PLUS;
	REWRITE_COMMUNICATION_RHS;
	RULE;
	RULES;
	RULE_LHS;
	RULE_RHS;
	RULE_SET;
	SEQUENTIAL_EXECUTION;
	TERM;
}

@header {
package drabefen.input.parsing;
}

@lexer::header {
package drabefen.input.parsing;
}

@members {
	/**
	 * Skips the tokens up to the next dot and the dot itself, or up to the stop token.
	 */
	private void skipPastDot(int stop) {
		consumeUntil(input, BitSet.of(DOT, stop));
		if (input.LA(1) == DOT)
			input.consume();
	}
}

// A syntax error inside a statement ends the statement: the statement rule, or the rule of a
// rule set, reports it, and what comes after it is still read.
@rulecatch {
	catch (RecognitionException re) {
		throw re;
	}
}

kPsystem
	: (statement | unexpected)* EOF -> ^(KPSYSTEM statement*)
	;

// One token decides, so that an instance missing its dot is still read as an instance.
statement
options {
	k = 1;
}
	: (end MINUS) => link+ DOT -> ^(MULTISET_LINK link+)
	| instance DOT!
	| ruleSet
	;
	catch [RecognitionException re] {
		// A statement with a syntax error is left out, and the file goes on after its dot.
		reportError(re);
		skipPastDot(DOT);
	}

// A token that cannot start a statement is reported and skipped.
unexpected
@init {
	reportError(new NoViableAltException("", 0, 0, input));
}
	: ~(IDENT | NUMBER | LBRACE | LPAREN)
	;

instance
	: (label=name)? LBRACE unit* RBRACE LPAREN type=name RPAREN
		-> ^(MULTISET_INSTANCE ^(MEMBRANE_TYPE $type) $label? ^(MULTISET_VALUE unit*))
	;

unit
	: NUMBER? IDENT -> ^(MULTISET_UNIT NUMBER? IDENT)
	;

name
	: IDENT
	| NUMBER
	;

link
	: first=end MINUS second=end -> ^(LINK $first $second)
	;

// In a chain of links, a name followed by { starts an instance.
end
	: (name? LBRACE) => instance
	| name
	;

// A rule set whose rules all have syntax errors is left out.
ruleSet
	: LPAREN name RPAREN LBRACE rule+ RBRACE (COLON strategy DOT)?
		-> {stream_rule.hasNext()}? ^(RULE_SET ^(MEMBRANE_TYPE name) ^(RULES rule+) ^(EXECUTION_STRATEGY strategy)?)
		->
	;

rule
	: (label=name COLON)? (LBRACK guard RBRACK)? lhs ARROW rhs DOT
		-> ^(RULE $label? guard? lhs rhs)
	;
	catch [RecognitionException re] {
		// A rule with a syntax error is left out, and the rule set goes on after its dot.
		reportError(re);
		skipPastDot(RBRACE);
	}

lhs
	: unit+ -> ^(RULE_LHS unit+)
	| ENV -> ENVIRONMENT
	;

rhs
	: DISSOLUTION -> ^(RULE_RHS MEMBRANE_DISSOLUTION)
	| LBRACK instance+ RBRACK -> ^(RULE_RHS ^(MEMBRANE_DIVISION instance+))
	| instance+ -> ^(RULE_RHS ^(MEMBRANE_CREATION instance+))
	| ENV -> ENVIRONMENT
	| group* -> ^(RULE_RHS ^(REWRITE_COMMUNICATION_RHS group*))
	;

// The objects of a group followed by (T) go to a membrane of type T.
group
	: (options {greedy=true;} : unit)+ (LPAREN name RPAREN)?
		-> ^(MULTISET_UNIT_RHS unit+ ^(MEMBRANE_TYPE name)?)
	;

guard
	: orExpression -> ^(GUARD orExpression)
	;

orExpression
	: andExpression (OR andExpression)* -> ^(LOGICAL_DISJUNCTION andExpression+)
	;

andExpression
	: term (AND term)* -> ^(LOGICAL_CONJUNCTION term+)
	;

term
	: operator? unit -> ^(TERM operator? unit)
	| NOT term -> ^(LOGICAL_NEGATION term)
	| LPAREN orExpression RPAREN -> orExpression
	;

operator
	: EQUAL
	| NOT_EQUAL
	| GREATER_THAN
	| GREATER_OR_EQUAL
	| LESS_THAN
	| LESS_OR_EQUAL
	;

strategy
	: choice+ -> ^(SEQUENTIAL_EXECUTION choice+)
	;

choice
	: alternative (DOUBLE_OR alternative)* -> ^(DET_CHOICE_EXECUTION alternative+)
	;

alternative
	: block (OR block)* -> ^(NON_DET_CHOICE_EXECUTION block+)
	;

block
	: ARBITRARY item -> ^(ARBITRARY_EXECUTION item)
	| EXHAUSTIVE item -> ^(EXHAUSTIVE_EXECUTION item)
	| item
	;

item
	: name
	| LPAREN! strategy RPAREN!
	;

ENV : 'env' ;
ARBITRARY : 'arbitrary' ;
EXHAUSTIVE : 'exhaustive' ;

IDENT : LETTER LETTER_DIGIT_UNDERSCORE* ;
NUMBER : DIGIT+ ;

ARROW : '->' ;
MINUS : '-' ;
DOT : '.' ;
COLON : ':' ;
LBRACE : '{' ;
RBRACE : '}' ;
LPAREN : '(' ;
RPAREN : ')' ;
LBRACK : '[' ;
RBRACK : ']' ;
DISSOLUTION : '#' ;
DOUBLE_OR : '||' ;
OR : '|' ;
AND : '&' ;
NOT_EQUAL : '!=' ;
NOT : '!' ;
EQUAL : '=' ;
GREATER_OR_EQUAL : '>=' ;
GREATER_THAN : '>' ;
LESS_OR_EQUAL : '<=' ;
LESS_THAN : '<' ;

WS : (' ' | '\t' | '\r' | '\n' | '\f')+ { $channel = HIDDEN; } ;
COMMENT : '/*' (options {greedy=false;} : .)* '*/' { $channel = HIDDEN; } ;
LINE_COMMENT : '//' ~('\n' | '\r')* { $channel = HIDDEN; } ;

ILLEGAL : . ;

fragment DIGIT : '0'..'9' ;
fragment LETTER : 'a'..'z' | 'A'..'Z' ;
fragment LETTER_DIGIT_UNDERSCORE : LETTER | DIGIT | '_' ;
